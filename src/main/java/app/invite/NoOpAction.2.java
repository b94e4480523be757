/*
 * Zero-argument action that does nothing and returns Unit; WelfarePointsPage remembers its shared
 * INSTANCE as the handler whenever the caller omits onSignIn.
 */
package app.invite;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

public final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
