/*
 * Holds three shared composable function objects, each made by wrapping a stateless lambda
 * singleton in ComposableLambdaImpl. Each wrapper uses the same key as the FunctionKeyMeta on the
 * lambda it wraps: -809484699 for MergeRecordLambda, 226980646 for BuyNowButtonLambda and
 * -641855686 for ConfirmButtonLambda. The getters return these static fields, and INSTANCE gives
 * access to them.
 */
package app.svip.compose;

import androidx.compose.foundation.layout.RowScope;

import c4.ComposableLambdaImpl;

import d60.Unit;

import d70.Function2;
import d70.Function3;

import le0.NotNull;

import m3.Composer;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> firstLambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-809484699, false, MergeRecordLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> secondLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(226980646, false, BuyNowButtonLambda.INSTANCE);

    /**
     * Same pattern as secondLambda with a different key and lambda, so the two button contents
     * stay distinct objects.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> thirdLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(-641855686, false, ConfirmButtonLambda.INSTANCE);

    public ComposableSingletons() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFirstLambda() {
        return firstLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSecondLambda() {
        return secondLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getThirdLambda() {
        return thirdLambda;
    }

    public ComposableSingletons(int i) {
    }
}
