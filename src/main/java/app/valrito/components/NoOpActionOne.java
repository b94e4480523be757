/*
 * Zero-argument callback that does nothing: invoke calls the empty invokeAction and returns
 * Unit.a. ValriToPointPoolCard uses INSTANCE for onViewRecordsClick when that argument is
 * defaulted.
 */
package app.valrito.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpActionOne extends Lambda implements Function0 {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    public NoOpActionOne() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
    }

    public NoOpActionOne(int arity) {
        super(arity);
    }
}
