/*
 * Zero-argument action that does nothing and returns Unit; WelfarePointsPage remembers its shared
 * INSTANCE as the handler whenever the caller omits onRuleClick.
 */
package app.invite;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

public final class NoOpActionC extends Lambda implements Function0<Unit> {
    public static final NoOpActionC INSTANCE = new NoOpActionC(0);

    public NoOpActionC() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    public NoOpActionC(int arity) {
        super(arity);
    }
}
