/*
 * Zero-argument callback that does nothing: invoke calls the empty invokeAction and returns
 * Unit.a. ValriToPointPoolCard uses INSTANCE for onRuleClick when that argument is defaulted.
 */
package app.valrito.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
    }

    public NoOpActionTwo(int arity) {
        super(arity);
    }
}
