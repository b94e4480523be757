/*
 * Builds a points header row with two parts: a weighted clickable column that shows a label, the
 * points value, an icon and a note, and a fixed 86-by-86 rounded box that navigates to
 * Destination.PointsActivity when clicked. The changed and defaults bitmasks decide which
 * arguments are compared against the composer's stored values, and the whole body is skipped when
 * nothing differs. Both click lambdas are kept in composer slots and rebuilt only when what they
 * capture changes. The method ends by registering a RestartGroup that calls the method again with
 * the same arguments.
 */
package app.valrito.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import c4.k0_2;

import d60.y2_2;

import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import app.util4.ModifierUtilsKt;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import app.ui.components.SpacerLayouts;

import app.core2.Resources2;

import u2.o_2;

import m5.e_2;

@s1_2("SMAP\nValriToPointsHeader.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ValriToPointsHeader.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointsHeaderKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n*L\n1#1,98:1\n1047#2,6:99\n1047#2,6:138\n1047#2,6:223\n118#3:105\n118#3:176\n118#3:210\n118#3:211\n118#3:216\n118#3:221\n118#3:222\n118#3:293\n118#3:294\n99#4:106\n96#4,9:107\n99#4:177\n95#4,10:178\n106#4:215\n106#4:306\n81#5,6:116\n88#5,6:131\n81#5,6:154\n88#5,6:169\n81#5,6:188\n88#5,6:203\n96#5:214\n96#5:219\n81#5,6:238\n88#5,6:253\n81#5,6:271\n88#5,6:286\n96#5:297\n96#5:301\n96#5:305\n402#6,9:122\n411#6:137\n402#6,9:160\n411#6:175\n402#6,9:194\n411#6:209\n412#6,2:212\n412#6,2:217\n402#6,9:244\n411#6:259\n402#6,9:277\n411#6:292\n412#6,2:295\n412#6,2:299\n412#6,2:303\n87#7:144\n84#7,9:145\n94#7:220\n87#7:260\n83#7,10:261\n94#7:298\n70#8:229\n68#8,8:230\n77#8:302\n*S KotlinDebug\n*F\n+ 1 ValriToPointsHeader.kt\ncom/ydou/zhiliao/presentation/pages/valrito/components/ValriToPointsHeaderKt\n*L\n31#1:99,6\n43#1:138,6\n78#1:223,6\n37#1:105\n51#1:176\n59#1:210\n63#1:211\n66#1:216\n76#1:221\n77#1:222\n85#1:293\n87#1:294\n34#1:106\n34#1:107,9\n52#1:177\n52#1:178,10\n52#1:215\n34#1:306\n34#1:116,6\n34#1:131,6\n40#1:154,6\n40#1:169,6\n52#1:188,6\n52#1:203,6\n52#1:214\n40#1:219\n74#1:238,6\n74#1:253,6\n81#1:271,6\n81#1:286,6\n81#1:297\n74#1:301\n34#1:305\n34#1:122,9\n34#1:137\n40#1:160,9\n40#1:175\n52#1:194,9\n52#1:209\n52#1:212,2\n40#1:217,2\n74#1:244,9\n74#1:259\n81#1:277,9\n81#1:292\n81#1:295,2\n74#1:299,2\n34#1:303,2\n40#1:144\n40#1:145,9\n40#1:220\n81#1:260\n81#1:261,10\n81#1:298\n74#1:229\n74#1:230,8\n74#1:302\n*E\n")
public final class ValriToPointsHeaderKt {
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    @k0_2(endOffset = 3408, key = 1847900150, startOffset = 1135)
    public static final void ValriToPointsHeader(@le0.m_2 String points, @le0.m_2 d70.a_2<y2_2> onPointsClick, @le0.m_2 h0_2 composer, int changed, int defaults) {
        // Per-argument state bits: mask 6 holds points (4 differs, 2 same, 6 supplied as default)
        // and mask 48 holds onPointsClick (32 differs, 16 same, 48 default).
        int dirty;
        String text;
        d70.a_2<y2_2> onClick;
        int spacerFlags;
        h0_2 restartComposer = composer.p(1847900150);
        // Bit 0 of defaults means points was omitted, so it is marked 6 and not compared; its "0"
        // value is filled in only inside the executed branch.
        int pointsDefault = defaults & 1;
        if (pointsDefault != 0) {
            dirty = changed | 6;
            text = points;
            onClick = onPointsClick;
        } else if ((changed & 6) == 0) {
            // Compares points only when the caller left its bits clear, recording 4 when v0
            // returns true and 2 otherwise.
            dirty = changed | (restartComposer.v0(points) ? 4 : 2);
            text = points;
            onClick = onPointsClick;
        } else {
            text = points;
            onClick = onPointsClick;
            dirty = changed;
        }
        // Bit 1 of defaults means onPointsClick was omitted; it is marked 48 here and replaced by
        // the cached NoOpAction below.
        int clickDefault = defaults & 2;
        if (clickDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.U(onClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the two "same" bits, so 18 means both arguments were reported
        // unchanged; for example 2 | 16 = 18 lets z decide to skip, while a changed points value
        // (4 | 16 = 20) forces the body to run.
        if (restartComposer.z((dirty & 19) != 18, dirty & 1)) {
            if (pointsDefault != 0) {
                text = "0";
            }
            if (clickDefault != 0) {
                // The slot is read even for the default action so every recomposition reads and
                // writes the same number of slots; an empty slot gets NoOpAction.INSTANCE stored
                // once.
                Object cached = restartComposer.S();
                if (cached == h0_2.a_2.b) {
                    cached = NoOpAction.INSTANCE;
                    restartComposer.G(cached);
                }
                onClick = (d70.a_2) cached;
            }
            if (j0_2.G()) {
                j0_2.Q(1847900150, dirty, -1, "com.talbezo.zhiliao.presentation.pages.valrito.components.ValriToPointsHeader (ValriToPointsHeader.kt:31)");
            }
            // Read before building the layout because the box's click lambda captures it and is
            // rebuilt only when v0 reports it changed.
            final NavState navState = NavStateKt.currentNavState(restartComposer, 0);
            final d70.a_2<y2_2> clickAction = onClick;
            g0_2 paddedModifier = c8_2.u(s9_2.h(g0_2.q0, 0.0f, 1, null), 12, 0.0f, 2, null);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            t_2.e_2 horizontalStart = t_2.b;
            g0_2 rowModifier = paddedModifier;
            int flags = dirty;
            // Each layout node follows the same order: compute the measure policy, hash, locals
            // and modifier, check s(), enter the node, then write those four values onto it
            // through u9_2.
            f1_2 rowPolicy = b9_2.e(horizontalStart, centerVertically, restartComposer, 48);
            int rowHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 rowLocals = restartComposer.D();
            g0_2 rowMaterialized = androidx.compose.ui.n_2.n(restartComposer, rowModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // When s() is null, a0_2.r() is called and execution cannot go past the throw, so no
            // node is emitted.
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            // When m() is true a node is created from nodeFactory; otherwise E() is called instead
            // of creating one.
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, rowPolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartComposer, rowLocals, h5.g_2.a_2.f_4);
            u9_2.o(restartComposer, Integer.valueOf(rowHash), h5.g_2.a_2.j);
            u9_2.l(restartComposer, h5.g_2.a_2.k);
            u9_2.o(restartComposer, rowMaterialized, h5.g_2.a_2.d_4);
            // Weight 1.0 makes the text column take the row width left over beside the fixed
            // 86-wide box.
            g0_2 weighted = e9_2.p(g9_2.a, g0_2.q0, 1.0f, false, 2, null);
            // Mask 112 covers the onPointsClick bits; only exactly 32 (reported different)
            // rebuilds the lambda, so the default 48 or an unchanged 16 reuses the cached
            // PointsClick.
            boolean clickChanged = (flags & 112) == 32;
            Object cachedClick = restartComposer.S();
            if (clickChanged || cachedClick == h0_2.a_2.b) {
                // Forwards to clickAction, which is the caller's callback or NoOpAction, and
                // returns y2_2.a so it fits the zero-argument action type that clickable expects.
                final class PointsClick extends o0_2 implements d70.a_2 {
                    PointsClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        clickAction.invoke();
                        return y2_2.a;
                    }
                }
                cachedClick = new PointsClick();
                restartComposer.G(cachedClick);
            }
            // The clickable modifier is applied to the weighted column, so taps anywhere on the
            // label, value or note call the points callback.
            g0_2 clickableColumn = ModifierUtilsKt.clickable(weighted, (d70.a_2) cachedClick);
            t_2.n_2 columnTop = t_2.d;
            f1_2 columnPolicy = p0_2.b(columnTop, androidx.compose.ui.e_2.a_2.n, restartComposer, 0);
            int columnHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 columnLocals = restartComposer.D();
            g0_2 columnMaterialized = androidx.compose.ui.n_2.n(restartComposer, clickableColumn);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, columnPolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartComposer, columnLocals, h5.g_2.a_2.f_4);
            unnamed.LayoutOutlines.setHashAndInit(columnHash, restartComposer, h5.g_2.a_2.j, restartComposer, h5.g_2.a_2.k);
            u9_2.o(restartComposer, columnMaterialized, h5.g_2.a_2.d_4);
            g0_2.a_2 companion = g0_2.q0;
            // Fixed heading label drawn in color n2_2.g with both size arguments set to 12.
            g60_2.t("我的积分", null, n2_2.g, null, b0_2.m(12), null, null, null, 0L, null, null, b0_2.m(12), 0, false, 0, 0, null, null, restartComposer, 24966, 48, 260074);
            // Leaves a 6-unit gap between the heading and the value row.
            v9_2.a(s9_2.i(companion, 6), restartComposer, 6);
            // The value row reuses the outer row's horizontal and vertical alignment but has no
            // extra modifier.
            f1_2 valueRowPolicy = b9_2.e(horizontalStart, centerVertically, restartComposer, 48);
            int valueRowHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 valueRowLocals = restartComposer.D();
            g0_2 valueRowMaterialized = androidx.compose.ui.n_2.n(restartComposer, companion);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, valueRowPolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartComposer, valueRowLocals, h5.g_2.a_2.f_4);
            unnamed.LayoutOutlines.setHashAndInit(valueRowHash, restartComposer, h5.g_2.a_2.j, restartComposer, h5.g_2.a_2.k);
            u9_2.o(restartComposer, valueRowMaterialized, h5.g_2.a_2.d_4);
            int pointsFlags = flags;
            // Passes on only the points bits (mask 14) so the text call can skip when the value is
            // unchanged; for example, a dirty value of 4 gives 4 | 24960 = 24964.
            g60_2.t(text, null, n2_2.g, null, b0_2.m(30), null, null, null, 0L, null, null, b0_2.m(36), 0, false, 0, 0, null, null, restartComposer, (pointsFlags & 14) | 24960, 48, 260074);
            v9_2.a(s9_2.B(companion, 8), restartComposer, 6);
            // The icon is drawn at size 12, after an 8-wide spacer, to the right of the value.
            w4.e_2 pointsPainter = e_2.c(Resources2.DrawableIds.pointsIcon, restartComposer, 0);
            g0_2 iconModifier = s9_2.w(companion, 12);
            int imageFlags = w4.e_2.m | 432;
            spacerFlags = 6;
            r3_2.d(pointsPainter, null, iconModifier, null, null, 0.0f, null, restartComposer, imageFlags, 120);
            SpacerLayouts.addSpacer(restartComposer, companion, 6, restartComposer, spacerFlags);
            // The note uses n2_2.g copied with alpha 0.7, so it draws fainter than the value above
            // it.
            g60_2.t("注：可用于抽奖活动～", null, n2_2.w(n2_2.g, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, b0_2.m(12), null, null, null, 0L, null, null, b0_2.m(12), 0, false, 0, 0, null, null, restartComposer, 24966, 48, 260074);
            restartComposer.I();
            // Background of the fixed 86-by-86 box: n2_2.g at alpha 0.18, clipped by o_2.h(12).
            g0_2 boxBackground = androidx.compose.foundation.x_2.c(s9_2.y(companion, 86, 86), n2_2.w(n2_2.g, 0.18f, 0.0f, 0.0f, 0.0f, 14, null), o_2.h(12));
            // The navigation lambda is rebuilt only when v0 reports navState changed or the slot
            // is still empty, so a stable navState keeps the same LotteryClick instance.
            boolean navChanged = restartComposer.v0(navState);
            Object cachedActivityClick = restartComposer.S();
            if (navChanged || cachedActivityClick == h0_2.a_2.b) {
                final class LotteryClick extends o0_2 implements d70.a_2 {
                    LotteryClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Navigates to the PointsActivity destination through the navState
                        // captured at the start of the body.
                        navState.navigate(Destination.PointsActivity.INSTANCE);
                        return y2_2.a;
                    }
                }
                cachedActivityClick = new LotteryClick();
                restartComposer.G(cachedActivityClick);
            }
            g0_2 clickableBox = ModifierUtilsKt.clickable(boxBackground, (d70.a_2) cachedActivityClick);
            // c0_2.k receives alignment e_2.a_2.f and false; the inner column is the box's only
            // child.
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int boxHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 boxLocals = restartComposer.D();
            g0_2 boxMaterialized = androidx.compose.ui.n_2.n(restartComposer, clickableBox);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, boxPolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartComposer, boxLocals, h5.g_2.a_2.f_4);
            unnamed.LayoutOutlines.setHashAndInit(boxHash, restartComposer, h5.g_2.a_2.j, restartComposer, h5.g_2.a_2.k);
            u9_2.o(restartComposer, boxMaterialized, h5.g_2.a_2.d_4);
            // Inner column stacks the 48-size activity icon above its label, using alignment
            // e_2.a_2.o.
            f1_2 innerColumnPolicy = p0_2.b(columnTop, androidx.compose.ui.e_2.a_2.o, restartComposer, 48);
            int innerColumnHash = Long.hashCode(a0_2.l(restartComposer, 0));
            z0_2 innerColumnLocals = restartComposer.D();
            g0_2 innerColumnMaterialized = androidx.compose.ui.n_2.n(restartComposer, companion);
            if (restartComposer.s() == null) {
                a0_2.r();
                throw null;
            }
            restartComposer.Y();
            if (restartComposer.m()) {
                restartComposer.j0(nodeFactory);
            } else {
                restartComposer.E();
            }
            u9_2.o(restartComposer, innerColumnPolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartComposer, innerColumnLocals, h5.g_2.a_2.f_4);
            unnamed.LayoutOutlines.setHashAndInit(innerColumnHash, restartComposer, h5.g_2.a_2.j, restartComposer, h5.g_2.a_2.k);
            u9_2.o(restartComposer, innerColumnMaterialized, h5.g_2.a_2.d_4);
            r3_2.d(e_2.c(Resources2.DrawableIds.pointsActivityIcon, restartComposer, 0), null, s9_2.w(companion, 48), null, null, 0.0f, null, restartComposer, imageFlags, 120);
            // The label's size argument comes from spaceThenSp, which also takes companion, a
            // 4-unit gap and 12.
            g60_2.t("积分活动", null, n2_2.g, null, unnamed.SpacingOutlines.spaceThenSp(companion, 4, restartComposer, 6, 12), null, null, null, 0L, null, null, b0_2.m(16), 0, false, 0, 0, null, null, restartComposer, 24966, 48, 260074);
            // closes the open layout groups and reports whether tracing is active
            if (y10_2.a(restartComposer)) {
                j0_2.P();
            }
        } else {
            // On the skip path nothing is emitted; g0() is called in place of the layout.
            restartComposer.g0();
        }
        // Runs on both paths; a non-null scope gets a RestartGroup that calls this method again.
        s7_2 scope = restartComposer.t();
        if (scope != null) {
            final String restartPoints = text;
            final int restartChanged = changed;
            final int restartDefaults = defaults;
            final d70.a_2<y2_2> restartOnClick = onClick;
            final class RestartGroup extends o0_2 implements d70.p_2 {
                RestartGroup() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Passes text and defaults again, so an omitted points value still becomes
                    // "0"; changed | 1 sets bit 0, which is the second argument z receives.
                    ValriToPointsHeaderKt.ValriToPointsHeader(restartPoints, restartOnClick, (h0_2) obj, r6_2.a(restartChanged | 1), restartDefaults);
                    return y2_2.a;
                }
            }
            ((q6_2) scope).d = new RestartGroup();
        }
    }
}
