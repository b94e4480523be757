/*
 * Renders the trailing row that HotTopicsLazyColumn appends when the topic count is above zero,
 * i().a is not x0_2.a_2 and i().c is x0_2.b_2. The generic invoke unpacks the lazy scope, composer
 * and mask and forwards to renderEmptyState. renderEmptyState builds one node from a modifier
 * chain carrying the value 16 and puts a single et_2.F child inside it, tinted with the captured
 * accent colour.
 */
package app.moment.detail;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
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

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeColors;

@s1_2("SMAP\nSelectTopicPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3$1$1$3\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,159:1\n118#2:160\n118#2:192\n70#3:161\n68#3,8:162\n77#3:196\n81#4,6:170\n88#4,6:185\n96#4:195\n402#5,9:176\n411#5:191\n412#5,2:193\n*S KotlinDebug\n*F\n+ 1 SelectTopicPage.kt\ncom/ydou/zhiliao/presentation/pages/moments/SelectTopicPageKt$HotTopicsList$3$1$1$3\n*L\n112#1:160\n116#1:192\n109#1:161\n109#1:162,8\n109#1:196\n109#1:170,6\n109#1:185,6\n109#1:195\n109#1:176,9\n109#1:191\n109#1:193,2\n*E\n")
public final class EmptyTopicsItem extends o0_2 implements q_2 {
    /**
     * Only accent.value is read from these colours, as the child's tint.
     */
    public final ThemeColors $colors;

    public EmptyTopicsItem(ThemeColors $colors) {
        // The 3 given to super matches the three arguments invoke unpacks.
        super(3);
        this.$colors = $colors;
    }

    /**
     * Key 1304972536 must stay equal to the key HotTopicsLazyColumn passes to z_2 for this
     * renderer and to the one given to j0_2.Q below.
     */
    @k0_2(endOffset = 5426, key = 1304972536, startOffset = 4802)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void renderEmptyState(androidx.compose.foundation.lazy.i_2 $this$item, h0_2 composer, int changed) {
        m0_2.p($this$item, "$this$item");
        // The body runs only when z returns true. Its first argument is whether the 0x11 bits of
        // changed differ from 16, so changed = 16 gives false and changed = 0 gives true. A false
        // result leads to g0 at the end.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1304972536, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.moments.HotTopicsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectTopicPage.kt:108)");
            }
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 paddedModifier = c8_2.s(s9_2.h(modifierCompanion, 0.0F, 1, null), 16);
            androidx.compose.ui.e_2 alignment = androidx.compose.ui.e_2.a_2.f;
            f1_2 measurePolicy = c0_2.k(alignment, false);
            // Long.hashCode XORs the high and low 32-bit halves, so 1L << 32 becomes 1. The int is
            // written to the node below.
            int compositeKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localMap = composer.D();
            g0_2 materializedModifier = n_2.n(composer, paddedModifier);
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // If s() is null, a0_2.r() runs, and throw null then raises a NullPointerException
            // should it return.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            // Y, then j0 or E chosen by m(), then the five u9_2 writes, then the child, then I:
            // every node in these files follows this order. The writes must come before the child.
            composer.Y();
            if (composer.m()) {
                composer.j0(constructor);
            } else {
                composer.E();
            }
            u9_2.o(composer, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, localMap, h5.g_2.a_2.f_4);
            u9_2.o(composer, compositeKeyHash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, materializedModifier, h5.g_2.a_2.d_4);
            // This child's modifier carries 24, followed by the trailing 6 and 60.
            // HotTopicsHeaderItem makes the same call with null and 0, 61.
            et_2.F(s9_2.w(modifierCompanion, 24), this.$colors.accent.value, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderEmptyState((androidx.compose.foundation.lazy.i_2) o, (h0_2) o1, ((Number) o2).intValue());
        return y2_2.a;
    }
}
