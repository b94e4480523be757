/*
 * Default sign-in callback for the experience page: invoke does nothing and returns Unit.a, and
 * invokeVoid is an empty no-argument variant.
 */
package app.invite;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public final void invokeVoid() {
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
