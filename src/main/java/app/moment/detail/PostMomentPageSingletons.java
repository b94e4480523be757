/*
 * Builds each ComposableLambdaImpl wrapper once, during class initialization, and hands it out
 * through instance getters on INSTANCE.
 */
package app.moment.detail;

import c4.ComposableLambdaImpl;

import d60.Unit;

import d70.Function2;

import le0.NotNull;

import m3.Composer;

// Holds the cached composable lambdas of the post moment page.
public final class PostMomentPageSingletons {
    @NotNull
    public static final PostMomentPageSingletons INSTANCE = new PostMomentPageSingletons(0);
    /**
     * Mutable public static, so reassigning it changes what getPostMomentLambda returns for every
     * caller; its key matches the one PostMomentLambda reports.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> postMomentLambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1809935938, false, PostMomentLambda.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> postMomentFallbackLambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(503063764, false, PostMomentFallbackLambda.INSTANCE);

    public PostMomentPageSingletons() {
    }

    /**
     * The marker is ignored; instances carry no state, since every field is static.
     */
    public PostMomentPageSingletons(int marker) {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getPostMomentLambda() {
        return postMomentLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getPostMomentFallbackLambda() {
        return postMomentFallbackLambda;
    }
}
