/*
 * Does nothing when invoked. Its shared INSTANCE, built with 0, is the third argument that
 * BackgroundOptionAction passes to PictureSelectorHelper.takePhoto.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

public final class NoOpCancelAction extends Lambda implements Function0 {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction(0);

    public NoOpCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public final void perform() {
    }

    public NoOpCancelAction(int i) {
        super(i);
    }
}
