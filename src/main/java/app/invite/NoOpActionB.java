/*
 * Zero-argument action that does nothing and returns Unit; WelfarePointsPage remembers its shared
 * INSTANCE as the handler whenever the caller omits onPoolClick.
 */
package app.invite;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

public final class NoOpActionB extends Lambda implements Function0<Unit> {
    public static final NoOpActionB INSTANCE = new NoOpActionB(0);

    public NoOpActionB() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    public NoOpActionB(int arity) {
        super(arity);
    }
}
