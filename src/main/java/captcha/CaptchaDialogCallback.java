/*
 * A single shared callback that takes no arguments and does no work. Its invoke only returns
 * y2_2.a, and CaptchaDialogLambda remembers this instance as its dismiss action.
 */
package captcha;

import d60.y2_2;

import d70.a_2;

import e70.o0_2;

public final class CaptchaDialogCallback extends o0_2 implements a_2 {
    public static final CaptchaDialogCallback INSTANCE;

    static {
        CaptchaDialogCallback callback = new CaptchaDialogCallback(0);

        INSTANCE = callback;
    }

    public CaptchaDialogCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invokeVoid() {
    }

    public CaptchaDialogCallback(int arity) {
        super(arity);
    }
}
