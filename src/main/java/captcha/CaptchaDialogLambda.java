/*
 * Composable body that shows CaptchaDialog with true as its first argument and a callback that
 * does nothing. The generic two-argument invoke unboxes the int flag and forwards to the typed
 * invoke. On each run the composer either skips the body, or the body fetches the remembered
 * callback, stores it on first use, and calls CaptchaDialog. When j0_2.G() returns true, the work
 * is wrapped in j0_2.Q before it and j0_2.P after it.
 */
package captcha;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.o0_2;
import e70.s1_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

@s1_2("SMAP\nCaptchaDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CaptchaDialog.kt\ncom/ydou/zhiliao/presentation/pages/settings/captcha/ComposableSingletons$CaptchaDialogKt$lambda$1832330169$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,165:1\n1047#2,6:166\n*S KotlinDebug\n*F\n+ 1 CaptchaDialog.kt\ncom/ydou/zhiliao/presentation/pages/settings/captcha/ComposableSingletons$CaptchaDialogKt$lambda$1832330169$1\n*L\n161#1:166,6\n*E\n")
public final class CaptchaDialogLambda extends o0_2 implements p_2 {
    public static final CaptchaDialogLambda INSTANCE;

    static {
        CaptchaDialogLambda lambda = new CaptchaDialogLambda(2);
        INSTANCE = lambda;
    }

    public CaptchaDialogLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    @k0_2(
            endOffset = 5683,
            key = 1832330169,
            startOffset = 5584
    )
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(h0_2 $composer, int $changed) {
        // If the low two bits of $changed equal 2, the first argument is false, and the else
        // branch calls g0 instead of drawing. For example, $changed = 6 gives 6 & 3 = 2, so the
        // first argument is false.
        if ($composer.z(($changed & 3) != 2, $changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1832330169, $changed, -1, "com.talbezo.zhiliao.presentation.pages.settings.captcha.ComposableSingletons$CaptchaDialogKt.lambda$1832330169.<anonymous> (CaptchaDialog.kt:158)");
            }

            // Reuse the remembered dismiss callback, storing it on first composition
            Object rememberedValue = $composer.S();
            // The h0_2.a_2.b sentinel marks an empty slot, so the callback is written only once
            // and later runs reuse it.
            if (rememberedValue == h0_2.a_2.b) {
                rememberedValue = CaptchaDialogCallback.INSTANCE;
                $composer.G(rememberedValue);
            }

            // Only CaptchaDialogCallback.INSTANCE is ever stored in this slot, so the cast to
            // d70.a_2 holds.
            CaptchaDialogKt.CaptchaDialog(true, (d70.a_2) rememberedValue, null, null, $composer, 54, 12);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            $composer.g0();
        }

    }

    public CaptchaDialogLambda(int arity) {
        super(arity);
    }
}
