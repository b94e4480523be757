/*
 * Holds one static composable lambda. It is built once at class load by wrapping the shared
 * CaptchaDialogLambda, and getLambda returns that same object on every call.
 */
package captcha;

import c4.z_2;

import d60.y2_2;

import d70.p_2;

import le0.l_2;

import m3.h0_2;

public final class CaptchaDialogComposables {

    @l_2
    public static final CaptchaDialogComposables INSTANCE = new CaptchaDialogComposables(0);

    @l_2
    public static p_2<h0_2, Integer, y2_2> captchaDialogLambda;

    static {
        CaptchaDialogLambda lambda = CaptchaDialogLambda.INSTANCE;
        // The key 1832330169 is the same one CaptchaDialogLambda gives in its k0_2 annotation and
        // passes to j0_2.Q.
        captchaDialogLambda = (p_2<h0_2, Integer, y2_2>) (p_2) new z_2(1832330169, false, lambda);
    }

    public CaptchaDialogComposables() {
    }

    @l_2
    public final p_2<h0_2, Integer, y2_2> getLambda() {
        return captchaDialogLambda;
    }

    public CaptchaDialogComposables(int marker) {
    }
}
