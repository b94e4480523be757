/*
 * Builds two ComposableLambdaImpl wrappers once, during class initialization, around the two
 * SelectTopic item lambdas, and hands them out through instance getters on INSTANCE; the int
 * constructor ignores its marker.
 */
package app.moment.detail;

import androidx.compose.foundation.lazy.LazyItemScope;

import c4.ComposableLambdaImpl;

import d60.Unit;

import d70.Function3;

import le0.NotNull;

import m3.Composer;

// Holds the cached composable lambdas of the select topic page.
public final class SelectTopicPageSingletons {
    @NotNull
    public static final SelectTopicPageSingletons INSTANCE = new SelectTopicPageSingletons(0);
    /**
     * Mutable public static, so a reassignment reaches every caller of getSelectTopicEmptyLambda;
     * its key equals the one SelectTopicEmptyLambda reports.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> selectTopicEmptyLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(-391552777, false, SelectTopicEmptyLambda.INSTANCE);
    /**
     * Same pattern for the error item, keyed 1901216911.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> selectTopicErrorLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(1901216911, false, SelectTopicErrorLambda.INSTANCE);

    public SelectTopicPageSingletons() {
    }

    public SelectTopicPageSingletons(int marker) {
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSelectTopicEmptyLambda() {
        return selectTopicEmptyLambda;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSelectTopicErrorLambda() {
        return selectTopicErrorLambda;
    }
}
