/*
 * Placeholder content for the text edit sheet's input. WatermarkTextEditSheet wraps an instance in
 * c4.a0_2.e with key -1934352786 and passes it to lr_2.h. The two-argument invoke unboxes changed
 * and forwards it to the typed invoke, which draws hint in colors.textTertiary through g60_2.t.
 */
package app.watermark;

import androidx.compose.material3.g60_2;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.o0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.y_2;

import theme.AppColors;

public final class InputTextLabel extends o0_2 implements p_2 {
    public final String hint;
    public final AppColors colors;

    public InputTextLabel(String hint, AppColors colors) {
        this.hint = hint;
        this.colors = colors;
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    @k0_2(endOffset = 10056, key = -1934352786, startOffset = 10007)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(h0_2 composer, int changed) {
        // Drawing is skipped only when changed & 3 equals 2: changed 2 skips, while 0 or 3 draws.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1934352786, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkTextEditSheet.<anonymous>.<anonymous>.<anonymous> (WatermarkSettingPage.kt:265)");
            }
            // Only the color is set; every other style argument is 0, 0L or null.
            g60_2.t(hint, null, colors.textTertiary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262138);
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }
}
