/*
 * A function with no arguments whose invoke does nothing and returns Unit.a. MergeRecordLambda
 * uses its shared INSTANCE as the click handler.
 */
package app.svip.compose;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    public NoOpLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public final void noOp() {
    }

    public NoOpLambda(int i) {
        super(i);
    }
}
