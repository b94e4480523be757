/*
 * Builds the trailing part of the exchange page header: one text in the theme's primaryText color
 * whose modifier carries an onRecordsClick action for the captured NavState. ExchangePage wraps it
 * with key 1138023286, the key on invoke, and passes it to NormalHeader.
 */
package app.profile.points;

import androidx.compose.foundation.w1_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;

import c4.k0_2;

import d60.Unit;

import d70.Function0;
import d70.Function2;

import e70.Lambda;

import f6.b0_2;

import m3.Composer;
import m3.ComposerKt;
import m3.y_2;

import ui.theme.ThemeColors;
import app.route.NavState;

public final class ExchangeRecordsSection extends Lambda implements Function2 {
    /**
     * Theme colors and navigation handle captured from ExchangePage when the header content is
     * built.
     */
    public final ThemeColors $colors;
    public final NavState $navState;

    public ExchangeRecordsSection(ThemeColors themeColors, NavState navState) {
        super(2);
        this.$colors = themeColors;
        this.$navState = navState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    @k0_2(endOffset = 4793, key = 1138023286, startOffset = 4471)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Bit 1 and the 3 mask decide through z whether the text is built this pass; otherwise g0
        // is called.
        if (composer.z((i & 3) != 2, i & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(1138023286, i, -1, "com.talbezo.zhiliao.presentation.pages.profile.points.ExchangePage.<anonymous>.<anonymous>.<anonymous> (ExchangePage.kt:117)");
            }
            long color = this.$colors.primaryText;
            long size = b0_2.m(14);
            g0_2.a_2 companion = g0_2.q0;
            // A new onRecordsClick is made only when v0 flags navState or the value read back by S
            // is Composer.a_2.b; otherwise the object read back is reused as the click action.
            boolean composeOptimization = composer.v0(this.$navState);
            NavState navState = this.$navState;
            Object onClick = composer.S();
            if (composeOptimization || onClick == Composer.a_2.b) {
                Object action = new onRecordsClick(navState);
                composer.G(action);
                onClick = action;
            }
            g60_2.t("兑换记录", w1_2.s(companion, false, null, null, null, (Function0) onClick, 15, null), color, null, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }
}
