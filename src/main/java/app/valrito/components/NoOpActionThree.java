/*
 * Zero-argument callback that does nothing: invoke calls the empty invokeAction and returns
 * Unit.a. ValriToPointPoolCard uses INSTANCE for onSignupClick when that argument is defaulted.
 */
package app.valrito.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpActionThree extends Lambda implements Function0 {
    public static final NoOpActionThree INSTANCE = new NoOpActionThree();

    public NoOpActionThree() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
    }

    public NoOpActionThree(int arity) {
        super(arity);
    }
}
