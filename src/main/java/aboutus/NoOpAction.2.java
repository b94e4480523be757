/*
 * Does nothing when invoked. Its shared INSTANCE, built with 0, is passed right after the result
 * handler in BackgroundOptionAction's selectAlbum call.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public final void perform() {
    }

    public NoOpAction(int i) {
        super(i);
    }
}
