/*
 * Supplies the content of the dialog's cancel button. When the flag check allows it, invoke passes
 * the cancel string resource, the palette's onSurface color from the captured ThemeColors and a
 * size of 17 to g60_2.t.
 */
package app.chat.list;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;

import app.core2.Resources2;

import c4.k0_2;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;

import f6.b0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

import ui.theme.ThemeColors;

public final class ButtonContentLambda extends o0_2 implements d70.q_2<e9_2, h0_2, Integer, y2_2> {
    /**
     * Set once in the constructor, so the colors the dialog already read are reused here rather
     * than read again.
     */
    public final ThemeColors $colors;

    public ButtonContentLambda(ThemeColors themeColors) {
        super(3);
        this.$colors = themeColors;
    }

    @Override
    public y2_2 invoke(e9_2 Button, h0_2 composer, Integer num) {
        invoke(Button, composer, num.intValue());
        return y2_2.a;
    }

    @k0_2(endOffset = 4696, key = -1164605210, startOffset = 4475)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(e9_2 Button, h0_2 composer, int i) {
        m0_2.p(Button, "$this$Button");
        // (i & 17) != 16 is false only when bit 16 is set and bit 1 is clear, for example i = 16.
        // When z returns false, only g0 runs.
        if (composer.z((i & 17) != 16, i & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1164605210, i, -1, "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.UserCardSendDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserCardSendDialog.kt:118)");
            }
            g60_2.t(m5.i_2.d(Resources2.StringIds.cancel, composer, 0), null, this.$colors.palette.onSurface, null, b0_2.m(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            if (j0_2.G()) {
                j0_2.P();
                return;
            }
            return;
        }
        composer.g0();
    }
}
