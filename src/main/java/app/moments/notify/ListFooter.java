/*
 * Draws the list's trailing footer, a single layout node aligned by e_2.a_2.f that holds a
 * progress indicator tinted with the theme's primary palette color. UserMomentsRewardList adds it
 * only when notifications.i().c is an x0_2.b_2. invoke unpacks the three arguments and calls
 * renderFooter.
 */
package app.moments.notify;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.lazy.i_2;
import androidx.compose.material3.et_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import h5.g_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeColors;

@s1_2("SMAP\nUserMomentsRewardList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt$UserMomentsRewardList$2$1$3\n+ 2 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,91:1\n70#2:92\n68#2,8:93\n77#2:126\n81#3,6:101\n88#3,6:116\n96#3:125\n402#4,9:107\n411#4,3:122\n*S KotlinDebug\n*F\n+ 1 UserMomentsRewardList.kt\ncom/ydou/zhiliao/presentation/pages/moments/usermoments/components/lists/UserMomentsRewardListKt$UserMomentsRewardList$2$1$3\n*L\n64#1:92\n64#1:93,8\n64#1:126\n64#1:101,6\n64#1:116,6\n64#1:125\n64#1:107,9\n64#1:122,3\n*E\n")
public final class ListFooter extends o0_2 implements q_2 {
    public final ThemeColors $themeColors;

    public ListFooter(ThemeColors value) {
        super(3);
        $themeColors = value;
    }

    @k0_2(endOffset = 2965, key = 964903450, startOffset = 2702)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void renderFooter(i_2 $this$item, h0_2 $composer, int $changed) {
        m0_2.p($this$item, "$this$item");
        // Mask 17 skips rendering only when the result is exactly 16: $changed 16 goes to g0,
        // while 0 or 17 render.
        if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(964903450, $changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.usermoments.components.lists.UserMomentsRewardList.<anonymous>.<anonymous>.<anonymous> (UserMomentsRewardList.kt:63)");
            }

            // Every input to the node is computed before Y is called, because the u9_2 calls write
            // all of them into the node right after: the measure policy from c0_2.k, the hash from
            // a0_2.l, the map from D and the modifier from n_2.n.
            g0_2 footerModifier = s9_2.f(g0_2.q0, 0.0F, 1, null);
            androidx.compose.ui.e_2 contentAlignment = androidx.compose.ui.e_2.a_2.f;
            ThemeColors colors = $themeColors;
            f1_2 measurePolicy = c0_2.k(contentAlignment, false);
            int compositeKeyHash = Long.hashCode(a0_2.l($composer, 0));
            z0_2 localMap = $composer.D();
            g0_2 materialized = n_2.n($composer, footerModifier);
            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
            // If $composer.s() returns null, a0_2.r() runs and the throw null ends the method, so
            // the node below is never started.
            if ($composer.s() == null) {
                a0_2.r();
                throw null;
            }

            // Inline Box layout node holding the progress indicator
            $composer.Y();
            // When m() is true the node is built from nodeFactory through j0; otherwise E is
            // called, and both paths then receive the same u9_2 writes.
            if ($composer.m()) {
                $composer.j0(nodeFactory);
            } else {
                $composer.E();
            }

            // The writes happen in a fixed order: measure policy, local map, key hash, the k
            // update, then the materialized modifier.
            u9_2.o($composer, measurePolicy, g_2.a_2.g_4);
            u9_2.o($composer, localMap, g_2.a_2.f_4);
            u9_2.o($composer, compositeKeyHash, g_2.a_2.j);
            u9_2.l($composer, g_2.a_2.k);
            u9_2.o($composer, materialized, g_2.a_2.d_4);
            et_2.F(null, colors.palette.primary, 0.0F, 0L, 0, 0.0F, $composer, 0, 61);
            $composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }

        } else {
            $composer.g0();
        }
    }

    @Override
    public Object invoke(Object var1, Object var2, Object var3) {
        this.renderFooter((i_2) var1, (h0_2) var2, ((Number) var3).intValue());
        return y2_2.a;
    }
}
