/*
 * Composes the chips of the watermark color picker. For each option, in list order, it decides
 * whether that option is selected, then builds a clickable column holding a box drawn with
 * option.color and the option's label. Both the box and the label take their style from that
 * selected flag. Selection compares the option's color, passed through p2_2.t, with selectedArgb,
 * which is the int stored in the watermark settings. A click runs a ColorPickAction that hands the
 * option's color to onPick. WatermarkColorSheet fills all four fields and passes this object to
 * o4_2.p through c4.a0_2.e with key -332860148.
 */
package app.watermark;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.r5_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import b6.z_2;

import c4.k0_2;

import d60.y2_2;

import d70.l_2;
import d70.q_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import f60.u0_2;

import java.util.List;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import theme.AppColors;

import u2.o_2;

@s1_2("SMAP\nWatermarkSettingPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkColorSheet$1$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,407:1\n1915#2:408\n1916#2:455\n118#3:409\n118#3:448\n118#3:449\n118#3:450\n1047#4,6:410\n87#5:416\n84#5,9:417\n94#5:454\n81#6,6:426\n88#6,6:441\n96#6:453\n402#7,9:432\n411#7:447\n412#7,2:451\n*S KotlinDebug\n*F\n+ 1 WatermarkSettingPage.kt\ncom/ydou/zhiliao/presentation/pages/watermark/WatermarkSettingPageKt$WatermarkColorSheet$1$1$1\n*L\n329#1:408\n329#1:455\n335#1:409\n340#1:448\n344#1:449\n349#1:450\n336#1:410,6\n332#1:416\n332#1:417,9\n332#1:454\n332#1:426,6\n332#1:441,6\n332#1:453\n332#1:432,9\n332#1:447\n332#1:451,2\n*E\n")
public final class ColorChipRowContent extends o0_2 implements q_2 {
    /**
     * Options in display order, as built by WatermarkSettingPage from the theme colors; the same
     * list feeds selectedColorName.
     */
    public final List<WatermarkColorOption> options;
    /**
     * Stored color int from the settings, or Integer.MIN_VALUE when no color has been picked yet.
     */
    public final int selectedArgb;
    /**
     * Receives the picked color wrapped by n2_2.n; every ColorPickAction built below captures this
     * same callback.
     */
    public final l_2<n2_2, y2_2> onPick;
    /**
     * Theme colors: colorScheme.a styles a selected chip, border an unselected box and
     * textSecondary an unselected label.
     */
    public final AppColors colors;

    public ColorChipRowContent(List<WatermarkColorOption> options, int selectedArgb, l_2<? super n2_2, y2_2> onPick,
            AppColors colors) {
        this.options = options;
        this.selectedArgb = selectedArgb;
        this.onPick = (l_2<n2_2, y2_2>) onPick;
        this.colors = colors;
        super(3);
    }

    @k0_2(endOffset = 14042, key = -332860148, startOffset = 12516)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void content(r5_2 flowRowScope, h0_2 composer, int changed) {
        // The body runs unless changed & 0x11 is exactly 16. For example, changed 16 skips it,
        // while 17 gives 17 and 0 gives 0, so both of those run it.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-332860148, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.watermark.WatermarkColorSheet.<anonymous>.<anonymous>.<anonymous> (WatermarkSettingPage.kt:328)");
            }
            List<WatermarkColorOption> list = options;
            Iterable<WatermarkColorOption> iterable = (Iterable) list;
            // One column per option; an empty list emits no chips.
            for (WatermarkColorOption option : iterable) {
                // without a chosen color the first option counts as selected
                int selected;
                // Example: selectedArgb is Integer.MIN_VALUE and no option's p2_2.t value equals
                // it, so only the option equal to u0_2.G2(list) gets 1. If selectedArgb holds the
                // second option's value, that option passes the first clause, and every option
                // with a different value gets 0, because selectedArgb is no longer the marker. Two
                // options with the same value are both selected.
                if (p2_2.t(option.color) != selectedArgb
                        && (selectedArgb != Integer.MIN_VALUE || !option.equals(u0_2.G2(list)))) {
                    selected = 0;
                } else {
                    selected = 1;
                }
                androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.o;
                g0_2.a_2 modifierCompanion = g0_2.q0;
                g0_2 chipModifier = s9_2.B(modifierCompanion, 72);
                // Uses | rather than ||, so v0 is called for both onPick and option on every pass.
                // A new ColorPickAction is built when either check returns true or nothing was
                // stored yet; otherwise the earlier instance is reused.
                boolean pickChanged = composer.v0(onPick) | composer.v0(option);
                Object rememberedPick = composer.S();
                if (pickChanged || rememberedPick == h0_2.a_2.b) {
                    rememberedPick = new ColorPickAction(onPick, option);
                    composer.G(rememberedPick);
                }
                // The click handler is the remembered ColorPickAction; the constant 15 and the
                // null arguments are passed as given.
                g0_2 clickableModifier = w1_2.s(chipModifier, false, null, null, null, (d70.a_2) rememberedPick, 15,
                        null);
                f1_2 columnPolicy = p0_2.b(t_2.d, horizontalAlignment, composer, 48);
                int keyHash = Long.hashCode(a0_2.l(composer, 0));
                z0_2 localMap = composer.D();
                g0_2 materialized = n_2.n(composer, clickableModifier);
                d70.a_2<h5.g_2> factory = h5.g_2.a_2.b_5;
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(factory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, columnPolicy, h5.g_2.a_2.g_4);
                u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
                u9_2.o(composer, keyHash, h5.g_2.a_2.j);
                u9_2.l(composer, h5.g_2.a_2.k);
                u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
                // Modifier chain for the box: s9_2.w with 44, then draw.l_2.a with o_2.k(), then
                // x_2.d with option.color, then y0_2.i. That last call gets 3 and colorScheme.a
                // when the option is selected, and 1 and colors.border otherwise.
                c0_2.c(y0_2.i(x_2.d(androidx.compose.ui.draw.l_2.a(s9_2.w(modifierCompanion, 44), o_2.k()),
                        option.color, null, 2, null), selected != 0 ? (float) 3 : 1,
                        selected != 0 ? colors.colorScheme.a : colors.border, o_2.a), composer, 0);
                v9_2.a(s9_2.i(modifierCompanion, 6), composer, 6);
                String label = option.label;
                // The label follows the same selected flag, at size b0_2.m(13), with z_2.d and 1
                // among the g60_2.t arguments.
                long labelColor = selected != 0 ? colors.colorScheme.a : colors.textSecondary;
                long fontSize = b0_2.m(13);
                g60_2.t(label, null, labelColor, null, fontSize, null, null, null, 0L, null, null, 0L, z_2.d, false,
                        1, 0, null, null, composer, 24576, 24960, 241642);
                composer.I();
            }
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object flowRowScope, Object composer, Object changed) {
        // Unboxes changed from Number; the returned value is the shared y2_2.a.
        content((r5_2) flowRowScope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }
}
