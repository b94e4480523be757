/*
 * Zero-argument action that does nothing and returns Unit; WelfarePointsPage remembers its shared
 * INSTANCE as the handler whenever the caller omits onRecordsClick.
 */
package app.invite;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

public final class NoOpActionD extends Lambda implements Function0<Unit> {
    public static final NoOpActionD INSTANCE = new NoOpActionD(0);

    public NoOpActionD() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public final void execute() {
    }

    public NoOpActionD(int arity) {
        super(arity);
    }
}
