/*
 * Turns a boolean permission result into the stored onGranted action: invoke unboxes its argument,
 * and onPermissionResult runs onGranted only for true and ignores false.
 */
package app.invite;

import functions.Function0;
import functions.Function1;

import jvm.Lambda;

import lang.Unit;

public final class PermissionResultCallback extends Lambda implements Function1 {
    public final Function0<Unit> onGranted;

    public PermissionResultCallback(Function0<Unit> onGranted) {
        super(1);
        this.onGranted = onGranted;
    }

    public final void onPermissionResult(boolean granted) {
        if (granted) {
            this.onGranted.invoke();
        }
    }

    @Override
    public Object invoke(Object granted) {
        // A null argument makes this unboxing cast throw NullPointerException.
        onPermissionResult((Boolean) granted);
        return Unit.INSTANCE;
    }
}
