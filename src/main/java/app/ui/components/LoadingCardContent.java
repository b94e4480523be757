/*
 * Draws the body of the loading card. LoadingCardContent is a three-argument lambda object holding
 * the theme colours and the message; the loading dialog builds it, and it is invoked with the card
 * scope, a composer and change flags. Its content method builds one layout node from a measure
 * policy made of a vertical and horizontal alignment pair. Inside that node it emits an indicator
 * 40 wide in the loadingIndicator colour, calls spacerThenTextSize with 8, and draws the message
 * in the primary text colour.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.et_2;
import androidx.compose.material3.g60_2;

import d60.y2_2;

import e70.s1_2;

import m3.u9_2;

import ui.theme.ThemeColors;

@s1_2("SMAP\nLoadingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt$LoadingDialog$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,68:1\n87#2,6:69\n94#2:103\n81#3,6:75\n88#3,6:90\n96#3:102\n402#4,9:81\n411#4:96\n412#4,2:100\n118#5:97\n118#5:98\n118#5:99\n*S KotlinDebug\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt$LoadingDialog$1$1\n*L\n45#1:69,6\n45#1:103\n45#1:75,6\n45#1:90,6\n45#1:102\n45#1:81,9\n45#1:96\n45#1:100,2\n52#1:97\n53#1:98\n57#1:99\n*E\n")
public final class LoadingCardContent extends e70.o0_2 implements d70.q_2 {
    /**
     * Both fields are set once in the constructor and read on every content call, so new colours
     * or new text need a new instance.
     */
    public final ThemeColors $themeColors;
    public final String $text;

    public LoadingCardContent(ThemeColors $themeColors, String str) {
        super(3);
        this.$themeColors = $themeColors;
        this.$text = str;
    }

    @c4.k0_2(endOffset = 2382, key = -1808289072, startOffset = 1635)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public final void content(androidx.compose.foundation.layout.s0_2 Card, m3.h0_2 $composer, int $changed) {
        e70.m0_2.p(Card, "$this$Card");
        // Bits 0 and 4 (mask 17) decide the first argument to z. When the call returns false, g0
        // replaces the whole body.
        if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1808289072, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.LoadingDialog.<anonymous>.<anonymous> (LoadingDialog.kt:44)");
            }
            androidx.compose.ui.g0_2 f = s9_2.f(androidx.compose.ui.g0_2.q0, 0.0F, 1, null);
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.foundation.layout.t_2.f_2 vertical = androidx.compose.foundation.layout.t_2.f;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.b_2 horizontal = androidx.compose.ui.e_2.a_2.o;
            ThemeColors themeColors = this.$themeColors;
            String str = this.$text;
            androidx.compose.ui.layout.f1_2 measurePolicy = androidx.compose.foundation.layout.p0_2.b(vertical, horizontal,
                    $composer, 54);
            // The hash from m3.a0_2.l, the value returned by D() and the modifier from
            // androidx.compose.ui.n_2.n are gathered first, because all three are written into the
            // node by the u9_2 calls below.
            int hashCode = Long.hashCode(m3.a0_2.l($composer, 0));
            m3.z0_2 density = $composer.D();
            androidx.compose.ui.g0_2 materialized = androidx.compose.ui.n_2.n($composer, f);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> function0 = h5.g_2.a_2.b_5;
            if ($composer.s() != null) {
                $composer.Y();
                // function0 is passed to j0 only when m() returns true; otherwise E() is called.
                // Either way the same u9_2 writes follow.
                if ($composer.m()) {
                    $composer.j0(function0);
                } else {
                    $composer.E();
                }
                // The u9_2 calls store the measure policy, density, hash and resolved modifier
                // under the h5.g_2.a_2 keys, with a u9_2.l step in between. All of this happens
                // before the indicator and the text are emitted.
                u9_2.o($composer, measurePolicy, h5.g_2.a_2.g_4);
                u9_2.o($composer, density, h5.g_2.a_2.f_4);
                u9_2.o($composer, hashCode, h5.g_2.a_2.j);
                u9_2.l($composer, h5.g_2.a_2.k);
                u9_2.o($composer, materialized, h5.g_2.a_2.d_4);
                et_2.F(s9_2.w(androidx.compose.ui.g0_2.q0, 40), themeColors.loadingIndicator, 3, 0L, 0, 0.0F, $composer,
                        390, 56);
                // The long returned here is used directly as the font size of the message. The
                // flag 24576 on the next call marks that fifth argument slot with 3.
                long a = unnamed.ComposeOutline.spacerThenTextSize(androidx.compose.ui.g0_2.q0, 8, $composer, 6, 12);
                g60_2.t(str, null, themeColors.text.primary, null, a, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, $composer, 24576, 0, 262122);
                $composer.I();
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                    return;
                }
                return;
            }
            m3.a0_2.r();
            throw null;
        } else {
            $composer.g0();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((androidx.compose.foundation.layout.s0_2) p1, (m3.h0_2) p2, ((Number) p3).intValue());
        return y2_2.a;
    }
}
