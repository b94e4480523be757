/*
 * Fills the dialog card for HintDialog, which supplies the theme colors, the message, two
 * callbacks and an optional confirm label. DialogCard sets up a column holding the
 * StringIds.hint_title title, the message and a divider. Below them comes a row with height
 * argument 56 that holds a cancel box, a second divider and a confirm box. The column, the row and
 * each box are started with the same composer sequence: the measure policy, local scope, key hash
 * and materialized modifier are collected, the node is started, and each value goes to u9_2 with
 * one of four shared h5.g_2.a_2 updaters. The click handlers are CancelCallback and
 * ConfirmCallback wrappers kept in the composer, and the three-argument invoke only unpacks its
 * arguments for DialogCard.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.be_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;

import d60.y2_2;

import e70.s1_2;

import m3.u9_2;

import outline.NodeUpdates;
import res.AppResources.StringIds;
import ui.theme.ThemeColors;

@s1_2("SMAP\nHintDialog2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog2.kt\ncom/ydou/zhiliao/presentation/components/HintDialog2Kt$HintDialog2$1$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 6 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,121:1\n87#2:122\n84#2,9:123\n94#2:281\n81#3,6:132\n88#3,6:147\n81#3,6:169\n88#3,6:184\n81#3,6:206\n88#3,6:221\n96#3:230\n81#3,6:248\n88#3,6:263\n96#3:272\n96#3:276\n96#3:280\n402#4,9:138\n411#4:153\n402#4,9:175\n411#4:190\n402#4,9:212\n411#4,3:227\n402#4,9:254\n411#4,3:269\n412#4,2:274\n412#4,2:278\n118#5:154\n118#5:155\n118#5:156\n118#5:157\n118#5:158\n118#5:232\n99#6:159\n96#6,9:160\n106#6:277\n1047#7,6:191\n1047#7,6:233\n70#8:197\n68#8,8:198\n77#8:231\n70#8:239\n68#8,8:240\n77#8:273\n*S KotlinDebug\n*F\n+ 1 HintDialog2.kt\ncom/ydou/zhiliao/presentation/components/HintDialog2Kt$HintDialog2$1$1\n*L\n55#1:122\n55#1:123,9\n55#1:281\n55#1:132,6\n55#1:147,6\n80#1:169,6\n80#1:184,6\n85#1:206,6\n85#1:221,6\n85#1:230\n100#1:248,6\n100#1:263,6\n100#1:272\n80#1:276\n55#1:280\n55#1:138,9\n55#1:153\n80#1:175,9\n80#1:190\n85#1:212,9\n85#1:227,3\n100#1:254,9\n100#1:269,3\n80#1:274,2\n55#1:278,2\n64#1:154\n72#1:155\n76#1:156\n77#1:157\n83#1:158\n99#1:232\n80#1:159\n80#1:160,9\n80#1:277\n90#1:191,6\n105#1:233,6\n85#1:197\n85#1:198,8\n85#1:231\n100#1:239\n100#1:240,8\n100#1:273\n*E\n")
public final class DialogCardContent extends e70.o0_2 implements d70.q_2 {
    public final ThemeColors colors;
    public final String content;
    // In this class, onCancel and onConfirm are run only through the CancelCallback and
    // ConfirmCallback wrappers that DialogCard stores in the composer.
    public final d70.a_2<y2_2> onCancel;
    public final d70.a_2<y2_2> onConfirm;
    // May be null, because HintDialog passes null when its defaults flag for confirmText is set.
    public final String confirmText;

    public DialogCardContent(final ThemeColors colors, final String content, final d70.a_2<y2_2> onCancel, final d70.a_2<y2_2> onConfirm, final String confirmText) {
        // The 3 given to e70.o0_2 matches the three arguments of invoke, just as the callback
        // classes pass 0 for their no-argument invoke.
        super(3);
        this.colors = colors;
        this.content = content;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
    }

    @c4.k0_2(endOffset = 4776, key = -2140290843, startOffset = 1998)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public final void DialogCard(final androidx.compose.foundation.layout.s0_2 card, m3.h0_2 composer, int i) {
        e70.m0_2.p(card, "$this$Card");
        // (i & 17) != 16 is false only when bit 4 is set and bit 0 is clear. With i = 16 it is
        // false, so z decides whether g0 runs and the method returns; with i = 17 it is true.
        if (!composer.z((i & 17) != 16, i & 1)) {
            composer.g0();
            return;
        }
        if (m3.j0_2.G()) {
            m3.j0_2.Q(-2140290843, i, -1, "com.talbezo.zhiliao.presentation.components.HintDialog2.<anonymous>.<anonymous> (HintDialog2.kt:54)");
        }

        androidx.compose.ui.e_2.b_2 columnAlignment = androidx.compose.ui.e_2.a_2.o;
        androidx.compose.ui.g0_2.a_2 modifier = androidx.compose.ui.g0_2.q0;
        androidx.compose.ui.g0_2 columnModifier = s9_2.h(modifier, 0.0F, 1, null);
        androidx.compose.ui.layout.f1_2 columnMeasurePolicy = androidx.compose.foundation.layout.p0_2.b(androidx.compose.foundation.layout.t_2.d, columnAlignment, composer, 48);
        // The key hash is Long.hashCode of m3.a0_2.l(composer, 0), which folds the long into the
        // int that u9_2.o later receives.
        int changeKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
        m3.z0_2 currentCompositionLocalScope = composer.D();
        androidx.compose.ui.g0_2 materialize = androidx.compose.ui.n_2.n(composer, columnModifier);
        d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
        // A null from composer.s() ends the method: m3.a0_2.r() runs and, should it return, throw
        // null raises a NullPointerException.
        if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
        }
        composer.Y();
        // When composer.m() is true, the constructor supplier goes to j0; otherwise E() is called.
        // The column, the row and both boxes all use this one constructor.
        if (composer.m()) {
            composer.j0(constructor);
        } else {
            composer.E();
        }
        d70.p_2<h5.g_2, androidx.compose.ui.layout.f1_2, y2_2> measurePolicy = h5.g_2.a_2.g_4;
        u9_2.o(composer, columnMeasurePolicy, measurePolicy);
        d70.p_2<h5.g_2, m3.z0_2, y2_2> set = h5.g_2.a_2.f_4;
        u9_2.o(composer, currentCompositionLocalScope, set);
        Integer keyHash = changeKeyHash;
        d70.p_2<h5.g_2, Integer, y2_2> value = h5.g_2.a_2.j;
        u9_2.o(composer, keyHash, value);
        d70.l_2<h5.g_2, y2_2> initBlock = h5.g_2.a_2.k;
        u9_2.l(composer, initBlock);
        d70.p_2<h5.g_2, androidx.compose.ui.g0_2, y2_2> modifierUpdater = h5.g_2.a_2.d_4;
        u9_2.o(composer, materialize, modifierUpdater);
        // Title, cancel and confirm text share size f6.b0_2.m(17) and fontWeight u5.v0_2.y. The
        // message uses the same size with no weight, and it is the only text given an alignment
        // value (b6.l_2.e).
        String title = m5.i_2.d(StringIds.hint_title, composer, 0);
        long titleSize = f6.b0_2.m(17);
        u5.v0_2 fontWeight = u5.v0_2.y;
        long titleColor = this.colors.titleColor;
        g60_2.t(title, c8_2.w(modifier, 0.0F, 16, 0.0F, 0.0F, 13, null), titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
        long contentSize = f6.b0_2.m(17);
        long bodyColor = this.colors.bodyColor;
        int textAlign = b6.l_2.e;
        float horizontalPadding = 32;
        // horizontalPadding 32 goes to c8_2.w twice, with 27 between the two, and the result is
        // then widened by s9_2.h.
        g60_2.t(this.content, s9_2.h(c8_2.w(modifier, horizontalPadding, 27, horizontalPadding, 0.0F, 8, null), 0.0F, 1, null), bodyColor, null, contentSize, null, null, null, 0L, null, new b6.l_2(textAlign), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096);
        androidx.compose.ui.g0_2 dividerModifier = c8_2.w(modifier, 0.0F, 34, 0.0F, 0.0F, 13, null);
        float dividerThickness = 1;
        // This divider gets offset 34 from c8_2.w and thickness 1. dividerThickness and
        // colors.dividerColor are reused by the divider between the two boxes.
        be_2.h(dividerModifier, dividerThickness, this.colors.dividerColor, composer, 54, 0);

        androidx.compose.ui.g0_2 rowModifier = s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 56);
        androidx.compose.ui.layout.f1_2 measureRowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, androidx.compose.ui.e_2.a_2.k, composer, 0);
        int rowKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
        m3.z0_2 rowLocalMap = composer.D();
        androidx.compose.ui.g0_2 rowMaterialize = androidx.compose.ui.n_2.n(composer, rowModifier);
        if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
        }
        composer.Y();
        if (composer.m()) {
            composer.j0(constructor);
        } else {
            composer.E();
        }
        u9_2.o(composer, measureRowPolicy, measurePolicy);
        u9_2.o(composer, rowLocalMap, set);
        // Unlike the column, the row and both boxes set the key hash and run initBlock through
        // NodeUpdates.setCompositeKeyHash instead of separate u9_2 calls.
        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, value, composer, initBlock);
        u9_2.o(composer, rowMaterialize, modifierUpdater);
        g9_2 rowScope = g9_2.a;
        androidx.compose.ui.e_2 center = androidx.compose.ui.e_2.a_2.f;

        // Cancel and confirm get identical modifier chains (e9_2.p with 1.0F on rowScope, then
        // s9_2.d), so they differ only in callback, text and color.
        androidx.compose.ui.g0_2 cancelModifier = s9_2.d(e9_2.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null);
        boolean cancelChanged = composer.v0(this.onCancel);
        Object cancelCallback = composer.S();
        // A new CancelCallback is built and stored with G only when v0 reports that onCancel
        // changed or S() returns the sentinel m3.h0_2.a_2.b. Otherwise the stored wrapper is
        // reused, so w1_2.s keeps getting the same object while onCancel is unchanged.
        if (cancelChanged || cancelCallback == m3.h0_2.a_2.b) {
            cancelCallback = new CancelCallback(this.onCancel);
            composer.G(cancelCallback);
        }
        // The cached wrapper, cast to d70.a_2, is the callback w1_2.s receives.
        androidx.compose.ui.g0_2 cancelClickable = w1_2.s(cancelModifier, false, null, null, null, (d70.a_2) cancelCallback, 15, null);
        androidx.compose.ui.layout.f1_2 cancelBoxPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
        int cancelKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
        m3.z0_2 cancelLocalMap = composer.D();
        androidx.compose.ui.g0_2 cancelMaterialize = androidx.compose.ui.n_2.n(composer, cancelClickable);
        if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
        }
        composer.Y();
        if (composer.m()) {
            composer.j0(constructor);
        } else {
            composer.E();
        }
        u9_2.o(composer, cancelBoxPolicy, measurePolicy);
        u9_2.o(composer, cancelLocalMap, set);
        NodeUpdates.setCompositeKeyHash(cancelKeyHash, composer, value, composer, initBlock);
        u9_2.o(composer, cancelMaterialize, modifierUpdater);
        String cancelText = m5.i_2.d(StringIds.cancel, composer, 0);
        long cancelSize = f6.b0_2.m(17);
        // Cancel text uses colors.bodyColor, the same color as the message, while the confirm text
        // uses colors.buttonColors.primary.
        g60_2.t(cancelText, null, this.colors.bodyColor, null, cancelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
        composer.I();
        // This divider between the two boxes gets a null modifier plus the shared thickness and
        // dividerColor.
        be_2.k(null, dividerThickness, this.colors.dividerColor, composer, 48, 1);

        androidx.compose.ui.g0_2 confirmModifier = s9_2.d(e9_2.p(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null);
        boolean confirmChanged = composer.v0(this.onConfirm);
        Object confirmCallback = composer.S();
        // Same caching rule as for cancel, here keyed on onConfirm.
        if (confirmChanged || confirmCallback == m3.h0_2.a_2.b) {
            confirmCallback = new ConfirmCallback(this.onConfirm);
            composer.G(confirmCallback);
        }
        androidx.compose.ui.g0_2 confirmClickable = w1_2.s(confirmModifier, false, null, null, null, (d70.a_2) confirmCallback, 15, null);
        androidx.compose.ui.layout.f1_2 confirmBoxPolicy = androidx.compose.foundation.layout.c0_2.k(center, false);
        int confirmKeyHash = Long.hashCode(m3.a0_2.l(composer, 0));
        m3.z0_2 confirmLocalMap = composer.D();
        androidx.compose.ui.g0_2 confirmMaterialize = androidx.compose.ui.n_2.n(composer, confirmClickable);
        if (composer.s() == null) {
            m3.a0_2.r();
            throw null;
        }
        composer.Y();
        if (composer.m()) {
            composer.j0(constructor);
        } else {
            composer.E();
        }
        u9_2.o(composer, confirmBoxPolicy, measurePolicy);
        u9_2.o(composer, confirmLocalMap, set);
        NodeUpdates.setCompositeKeyHash(confirmKeyHash, composer, value, composer, initBlock);
        u9_2.o(composer, confirmMaterialize, modifierUpdater);
        String str = this.confirmText;
        // 未传入确认文字时使用默认文字
        if (str == null) {
            // Each branch brackets its work with w0 and o0 under its own key, so switching between
            // a given and a missing confirmText changes the group key.
            composer.w0(1294404827);
            str = m5.i_2.d(StringIds.confirm, composer, 0);
            composer.o0();
        } else {
            composer.w0(1294404362);
            composer.o0();
        }
        long confirmSize = f6.b0_2.m(17);
        g60_2.t(str, null, this.colors.buttonColors.primary, null, confirmSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
        if (y10_2.a(composer)) {
            m3.j0_2.P();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A ClassCastException is thrown if invoke receives anything other than an s0_2, an h0_2
        // and a Number.
        DialogCard((androidx.compose.foundation.layout.s0_2) scope, (m3.h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }
}
