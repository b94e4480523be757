/*
 * Zero-argument action that does nothing and returns Unit; WelfarePointsPage remembers its shared
 * INSTANCE as the handler whenever the caller omits onRegisterSuccessDismiss.
 */
package app.invite;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

public final class NoOpActionE extends Lambda implements Function0<Unit> {
    public static final NoOpActionE INSTANCE = new NoOpActionE(0);

    public NoOpActionE() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    public NoOpActionE(int arity) {
        super(arity);
    }
}
