/*
 * Builds a coupon-combining page as a Compose UI tree. SvipComposePage keeps a four-coupon list
 * and a selected-id state in composer slots, derives the selected coupons and their summed
 * durationMonths, then emits a column of nodes: a header, a tip box, an info card, either an
 * empty-state block or a summary row with a lazy coupon list, and a bottom button.
 * VipCouponListItem draws one coupon row whose click modifier and check button both call the
 * caller's onClick. Both composables open every node with the same fixed sequence of composer
 * calls, and each ends by attaching a restart lambda that calls it again with its captured
 * arguments.
 */
package app.svip.compose;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.f8_2;
import androidx.compose.foundation.layout.j8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.u3_2;
import androidx.compose.material3.v3_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.n_2;

import c4.k0_2;
import c4.z_2;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;
import d70.Function4;

import e70.Lambda;
import e70.SourceDebugExtension;

import f6.b0_2;

import f60.z0_2;

import app.ui.components.CheckButtonKt;
import app.ui.components.NormalHeaderKt;
import app.ui.components.SpacerLayouts;
import app.ui.components.SystemBarsKt;

import h5.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import le0.m_2;

import m3.a0_2;
import m3.c9_2;
import m3.d5_2;
import m3.Composer;
import m3.ComposerKt;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.ScopeUpdateScope;
import m3.Updater;
import m3.y_2;

import text.CountFormat;

import u2.o_2;

import unnamed.NodeUpdates;
import unnamed.SpacerSizes;

import app.route.NavStateKt;
import profiles.StringConcat;
import app.core2.Resources2;

@SourceDebugExtension("SMAP\nSvipComposePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/SvipComposePageKt\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 6 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 7 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 11 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,312:1\n1047#2,6:313\n1047#2,6:319\n1047#2,6:512\n1047#2,6:563\n1047#2,6:601\n1047#2,6:651\n777#3:325\n873#3,2:326\n1#4:328\n87#5:329\n84#5,9:330\n87#5:434\n83#5,10:435\n94#5:471\n87#5:477\n84#5,9:478\n94#5:523\n94#5:616\n87#5:661\n83#5,10:662\n94#5:699\n81#6,6:339\n88#6,6:354\n81#6,6:371\n88#6,6:386\n96#6:395\n81#6,6:410\n88#6,6:425\n81#6,6:445\n88#6,6:460\n96#6:470\n96#6:474\n81#6,6:487\n88#6,6:502\n96#6:522\n81#6,6:534\n88#6,6:549\n96#6:558\n81#6,6:579\n88#6,6:594\n96#6:611\n96#6:615\n81#6,6:629\n88#6,6:644\n81#6,6:672\n88#6,6:687\n96#6:698\n96#6:702\n402#7,9:345\n411#7:360\n402#7,9:377\n411#7,3:392\n402#7,9:416\n411#7:431\n402#7,9:451\n411#7:466\n412#7,2:468\n412#7,2:472\n402#7,9:493\n411#7:508\n412#7,2:520\n402#7,9:540\n411#7,3:555\n402#7,9:585\n411#7:600\n412#7,2:609\n412#7,2:613\n402#7,9:635\n411#7:650\n402#7,9:678\n411#7:693\n412#7,2:696\n412#7,2:700\n118#8:361\n118#8:397\n118#8:398\n118#8:399\n118#8:432\n118#8:433\n118#8:467\n118#8:476\n118#8:509\n118#8:510\n118#8:511\n118#8:518\n118#8:519\n118#8:524\n118#8:560\n118#8:561\n118#8:562\n118#8:569\n118#8:607\n118#8:608\n118#8:617\n118#8:618\n118#8:657\n118#8:658\n118#8:659\n118#8:660\n118#8:694\n118#8:695\n70#9:362\n68#9,8:363\n77#9:396\n70#9:570\n68#9,8:571\n77#9:612\n99#10:400\n96#10,9:401\n106#10:475\n99#10:525\n97#10,8:526\n106#10:559\n99#10:619\n96#10,9:620\n106#10:703\n85#11:704\n117#11,2:705\n*S KotlinDebug\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/SvipComposePageKt\n*L\n61#1:313,6\n70#1:319,6\n174#1:512,6\n217#1:563,6\n244#1:601,6\n277#1:651,6\n71#1:325\n71#1:326,2\n79#1:329\n79#1:330,9\n138#1:434\n138#1:435,10\n138#1:471\n155#1:477\n155#1:478,9\n155#1:523\n79#1:616\n291#1:661\n291#1:662,10\n291#1:699\n79#1:339,6\n79#1:354,6\n105#1:371,6\n105#1:386,6\n105#1:395\n124#1:410,6\n124#1:425,6\n138#1:445,6\n138#1:460,6\n138#1:470\n124#1:474\n155#1:487,6\n155#1:502,6\n155#1:522\n190#1:534,6\n190#1:549,6\n190#1:558\n235#1:579,6\n235#1:594,6\n235#1:611\n79#1:615\n269#1:629,6\n269#1:644,6\n291#1:672,6\n291#1:687,6\n291#1:698\n269#1:702\n79#1:345,9\n79#1:360\n105#1:377,9\n105#1:392,3\n124#1:416,9\n124#1:431\n138#1:451,9\n138#1:466\n138#1:468,2\n124#1:472,2\n155#1:493,9\n155#1:508\n155#1:520,2\n190#1:540,9\n190#1:555,3\n235#1:585,9\n235#1:600\n235#1:609,2\n79#1:613,2\n269#1:635,9\n269#1:650\n291#1:678,9\n291#1:693\n291#1:696,2\n269#1:700,2\n109#1:361\n127#1:397\n128#1:398\n129#1:399\n135#1:432\n137#1:433\n144#1:467\n158#1:476\n164#1:509\n166#1:510\n172#1:511\n175#1:518\n179#1:519\n193#1:524\n208#1:560\n215#1:561\n216#1:562\n239#1:569\n247#1:607\n248#1:608\n272#1:617\n274#1:618\n277#1:657\n279#1:658\n285#1:659\n288#1:660\n297#1:694\n303#1:695\n105#1:362\n105#1:363,8\n105#1:396\n235#1:570\n235#1:571,8\n235#1:612\n124#1:400\n124#1:401,9\n124#1:475\n190#1:525\n190#1:526,8\n190#1:559\n269#1:619\n269#1:620,9\n269#1:703\n70#1:704\n70#1:705,2\n*E\n")
public final class SvipComposePageKt {
    // Page entry point that takes only the parent composer and the changed mask. No coupon data is
    // passed in: the list and the selection live in this composable's own slots, so the page
    // always starts from the four built-in coupons.
    @k0_2(endOffset = 9289, key = 2098666237, startOffset = 2356)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SvipComposePage(@m_2 Composer parentComposer, int changed) {
        // Every later call goes through the returned composer rather than parentComposer, and the
        // restart lambda at the end is attached through it too.
        Composer composer = parentComposer.p(2098666237);
        // When z returns false the whole body is skipped and only g0 runs in the else branch; the
        // restart lambda is registered in both cases.
        if (composer.z(changed != 0, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(2098666237, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.mall.svipcompose.SvipComposePage (SvipComposePage.kt:57)");
            }
            // The call is made only for its effect; no result is kept.
            NavStateKt.useNavState(composer, 0);
            // The coupon list is created only when the slot read returns the emptySlot marker. On
            // the first pass four items are built, with ids 1 to 4 and durations 1, 6, 1 and 3,
            // and the same list object is read back on later passes instead of being rebuilt.
            Object coupons = composer.S();
            Object emptySlot = Composer.a_2.b;
            if (coupons == emptySlot) {
                coupons = f60.j0_2.Q(new VipCouponItem[]{new VipCouponItem(1, "", "有效时间：3个月", "", 1),
                        new VipCouponItem(2, "", "有效时间：3个月", "", 6),
                        new VipCouponItem(3, "", "有效时间：3个月", "", 1),
                        new VipCouponItem(4, "", "有效时间：3个月", "", 3)});
                composer.G(coupons);
            }
            List list = (List) coupons;
            // The same read-or-create pattern applies to the selection holder made by c9_2.g from
            // z0_2.d. Its value is cast to Set and only queried with contains and size in this
            // method.
            Object selectedState = composer.S();
            if (selectedState == emptySlot) {
                selectedState = c9_2.g(z0_2.d, null, 2, null);
                composer.G(selectedState);
            }
            d5_2 selectedIds = (d5_2) selectedState;
            // The filter keeps list order and keeps a coupon only when its id is in the selected
            // set. Ids in the set that match no coupon are dropped here, so they never add to
            // totalMonths.
            ArrayList selectedCoupons = new ArrayList<>();
            for (Object element : (Iterable) list) {
                VipCouponItem coupon = (VipCouponItem) element;
                if (((Set) selectedIds.getValue()).contains(coupon.id)) {
                    selectedCoupons.add(element);
                }
            }
            // Total months of all selected coupons.
            int totalMonths = 0;
            // Example: with ids 2 and 4 selected, durations 6 and 3 give totalMonths 9. With
            // nothing selected the loop never runs and the total stays 0.
            for (VipCouponItem coupon : (ArrayList<VipCouponItem>) selectedCoupons) {
                totalMonths += coupon.durationMonths;
            }
            // The same colour value is used for the status bar argument, the header background,
            // the card background and the bottom button text area, so a change here affects all of
            // them.
            long baseColor = n2_2.g;
            SystemBarsKt.StatusBarStyle(true, new n2_2(baseColor), composer, 54, 0);
            g0_2.a_2 modifier = g0_2.q0;
            // The page modifier is built from s9_2.f and then x_2.d with a colour. It is
            // materialized below and applied to the page column node.
            g0_2 pageModifier = x_2.d(s9_2.f(modifier, 0.0F, 1, null), p2_2.d(4294309365L), null, 2, null);
            t_2 arrangement = t_2.a;
            t_2.n_2 top = t_2.d;
            e_2.b_2 start = e_2.a_2.n;
            // The column node is set up in a fixed order. First come the measure policy, key hash,
            // locals from D and the materialized modifier. Then the s() check, Y, and either j0
            // with the constructor or E. Last come the Updater calls for policy, locals, key hash,
            // init and modifier. Every later box, row and column repeats this order, so a new
            // child should copy it rather than reorder it.
            androidx.compose.ui.layout.f1_2 pagePolicy = p0_2.b(top, start, composer, 0);
            int pageKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 pageLocals = composer.D();
            g0_2 pageMaterialized = n_2.n(composer, pageModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.a_2.b_5;
            // This check runs before any node is created. When s() returns null, a0_2.r() is
            // called and, if it returns, throw null raises a NullPointerException, so no node is
            // emitted.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            // m() selects between creating a node with nodeConstructor and calling E. Both paths
            // continue with the same Updater calls.
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            // These setters are held in locals because every child node below passes them to
            // Updater again.
            Function2<ComposeUiNode, androidx.compose.ui.layout.f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o(composer, pagePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, m3.z0_2, Unit> setLocals = ComposeUiNode.a_2.f_4;
            Updater.o(composer, pageLocals, setLocals);
            Integer pageHash = pageKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
            Updater.o(composer, pageHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.a_2.k;
            Updater.l(composer, nodeInit);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o(composer, pageMaterialized, setModifier);
            // columnScope is read only by the list modifier in the non-empty branch.
            u0_2 columnScope = u0_2.a;
            long titleColor = p2_2.d(4281545523L);
            long iconColor = p2_2.d(4281545523L);
            // titleColor and iconColor hold the same colour value. The header is given an empty
            // title string, and its navigation content comes from a shared singleton.
            g0_2 headerModifier = yb_2.D(x_2.d(modifier, baseColor, null, 2, null));
            Function2<Composer, Integer, Unit> headerNavigation = ComposableSingletons.headerNavigation;
            n2_2 headerIconColor = new n2_2(iconColor);
            NormalHeaderKt.NormalHeader("", headerNavigation, false, headerModifier, baseColor, titleColor, 0.0F, 0,
                    headerIconColor, null, composer, 100884534, 708);
            // The tip box fills the width through s9_2.h, is padded with 12 and 6 through c8_2.t,
            // and places its child with boxAlignment.
            g0_2 tipBackground = x_2.d(s9_2.h(modifier, 0.0F, 1, null), p2_2.d(4293851903L), null, 2, null);
            float f1 = 12;
            float f2 = 6;
            g0_2 tipModifier = c8_2.t(tipBackground, f1, f2);
            e_2 boxAlignment = e_2.a_2.f;
            androidx.compose.ui.layout.f1_2 tipPolicy = c0_2.k(boxAlignment, false);
            int tipKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 tipLocals = composer.D();
            g0_2 tipMaterialized = n_2.n(composer, tipModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, tipPolicy, setMeasurePolicy);
            Updater.o(composer, tipLocals, setLocals);
            NodeUpdates.updateKeyHash(tipKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.o(composer, tipMaterialized, setModifier);
            // The text is chosen by list.isEmpty(): the first string when the list is empty, the
            // second otherwise. With the four-item list remembered above, the second string is the
            // one shown.
            String tip = list.isEmpty()
                    ? "此SVIP会员兑换劵可通用于兑换SVIP"
                    : "共需选择12个月VIP劵，即可合成SVIP兑换劵";
            long tipSize = b0_2.m(12);
            g60_2.t(tip, null, p2_2.d(4278695669L), null, tipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262122);
            composer.I();
            // The card fills the width, gets 12 padding on three sides and 0 on the fourth, a
            // shape from o_2.h(12) with baseColor, and inner padding 16.
            g0_2 cardBackground = x_2.c(c8_2.w(s9_2.h(modifier, 0.0F, 1, null), f1, f1, f1, 0.0F, 8, null), baseColor,
                    o_2.h(f1));
            float f4 = 16;
            g0_2 cardModifier = c8_2.s(cardBackground, f4);
            e_2.c_2 centerVertically = e_2.a_2.l;
            // The card row is built with t_2.b and centerVertically. It holds a 46-size icon, a
            // 12-wide spacer and a text column.
            androidx.compose.ui.layout.f1_2 cardPolicy = b9_2.e(t_2.b, centerVertically, composer, 48);
            int cardKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 cardLocals = composer.D();
            g0_2 cardMaterialized = n_2.n(composer, cardModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, cardPolicy, setMeasurePolicy);
            Updater.o(composer, cardLocals, setLocals);
            NodeUpdates.updateKeyHash(cardKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.o(composer, cardMaterialized, setModifier);
            w4.e_2 cardIcon = m5.e_2.c(Resources2.DrawableIds.W5, composer, 0);
            g0_2 cardIconSize = s9_2.w(modifier, 46);
            // The same image flags are reused for the empty-state image further down.
            int imageFlags = w4.e_2.m | 0x1b0;
            r3_2.d(cardIcon, null, cardIconSize, null, null, 0.0F, null, composer, imageFlags, 120);
            v9_2.a(s9_2.B(modifier, f1), composer, 6);
            androidx.compose.ui.layout.f1_2 cardTextPolicy = p0_2.b(top, start, composer, 0);
            int cardTextKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 cardTextLocals = composer.D();
            g0_2 cardTextMaterialized = n_2.n(composer, modifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, cardTextPolicy, setMeasurePolicy);
            Updater.o(composer, cardTextLocals, setLocals);
            NodeUpdates.updateKeyHash(cardTextKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.o(composer, cardTextMaterialized, setModifier);
            // The title uses size 15. The subtitle size is the long returned by spacerThenSp,
            // passed in the slot where the other texts use b0_2.m.
            long cardTitleSize = b0_2.m(15);
            g60_2.t("SVIP年会员兑换劵", null, p2_2.d(4281545523L), null, cardTitleSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
            long cardSubtitleSize = SpacerSizes.spacerThenSp(modifier, f2, composer, 6, 12);
            g60_2.t("此SVIP会员兑换劵可通用于兑换SVIP", null,
                    p2_2.d(4288256409L), null, cardSubtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24966, 0, 262122);
            composer.I();
            composer.I();
            // Each branch opens its own w0 group with a distinct key and ends it with o0, so the
            // empty and non-empty layouts sit in separately keyed groups.
            if (list.isEmpty()) {
                composer.w0(-2122704539);
                // The empty column fills the page, with only the second padding value set to 48
                // through c8_2.w and mask 13. Its children are placed with e_2.a_2.o.
                g0_2 emptyModifier = c8_2.w(s9_2.f(modifier, 0.0F, 1, null), 0.0F, 48, 0.0F, 0.0F, 13, null);
                androidx.compose.ui.layout.f1_2 emptyPolicy = p0_2.b(top, e_2.a_2.o, composer, 48);
                int emptyKeyHash = Long.hashCode(a0_2.l(composer, 0));
                m3.z0_2 emptyLocals = composer.D();
                g0_2 emptyMaterialized = n_2.n(composer, emptyModifier);
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeConstructor);
                } else {
                    composer.E();
                }
                Updater.o(composer, emptyPolicy, setMeasurePolicy);
                Updater.o(composer, emptyLocals, setLocals);
                NodeUpdates.updateKeyHash(emptyKeyHash, composer, setKeyHash, composer, nodeInit);
                Updater.o(composer, emptyMaterialized, setModifier);
                r3_2.d(m5.e_2.c(Resources2.DrawableIds.X5, composer, 0), null, s9_2.w(modifier, 120), null, null, 0.0F,
                        null, composer, imageFlags, 120);
                long emptyTextSize = SpacerSizes.spacerThenSp(modifier, f4, composer, 6, 14);
                g60_2.t("", null, p2_2.d(4288256409L), null, emptyTextSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                float f5 = 20;
                v9_2.a(s9_2.i(modifier, f5), composer, 6);
                // The click handler is the OnEmptyActionClick singleton, read back from the slot
                // so the same instance reaches d4_2.g on every pass.
                Object emptyClick = composer.S();
                if (emptyClick == Composer.a_2.b) {
                    emptyClick = OnEmptyActionClick.INSTANCE;
                    composer.G(emptyClick);
                }
                Function0 onEmptyClick = (Function0) emptyClick;
                u2.n_2 buttonShape = o_2.h(f5);
                // The button uses the same colour value as the tip text, a shape from o_2.h(20)
                // and padding values 24, 8, 24, 8.
                u3_2 buttonColors = v3_2.a.b(p2_2.d(4278695669L), 0L, 0L, 0L, composer, v3_2.r << 12 | 6, 14);
                float f7 = 24;
                float f8 = 8;
                d4_2.g(onEmptyClick, null, false, buttonShape, buttonColors, null, null, new j8_2(f7, f8, f7, f8), null,
                        ComposableSingletons.emptyActionContent, composer, 817889286, 358);
                composer.I();
                composer.o0();
            } else {
                composer.w0(-2121367571);
                // The summary row fills the width, has padding 12 on three sides, and is arranged
                // with t_2.h and e_2.a_2.k.
                g0_2 summaryModifier = c8_2.w(s9_2.h(modifier, 0.0F, 1, null), f1, f1, f1, 0.0F, 8, null);
                androidx.compose.ui.layout.f1_2 summaryPolicy = b9_2.e(t_2.h, e_2.a_2.k, composer, 6);
                int summaryKeyHash = Long.hashCode(a0_2.l(composer, 0));
                m3.z0_2 summaryLocals = composer.D();
                g0_2 summaryMaterialized = n_2.n(composer, summaryModifier);
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeConstructor);
                } else {
                    composer.E();
                }
                Updater.o(composer, summaryPolicy, setMeasurePolicy);
                Updater.o(composer, summaryLocals, setLocals);
                NodeUpdates.updateKeyHash(summaryKeyHash, composer, setKeyHash, composer, nodeInit);
                Updater.o(composer, summaryMaterialized, setModifier);
                // The list size is placed between two empty strings, so with four coupons the text
                // carries 4.
                String countText = StringConcat.concat("", list.size(), "");
                long countSize = b0_2.m(12);
                g60_2.t(countText, null, p2_2.d(4288256409L), null, countSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122);
                // The text combines the size of the selected set with totalMonths; with ids 2 and
                // 4 selected, that is 2 and 9. The two numbers can disagree, because the set size
                // also counts ids that matched no coupon, while totalMonths does not.
                String selectedText = CountFormat.concat("", ((Set) selectedIds.getValue()).size(), "", totalMonths,
                        "");
                long selectedSize = b0_2.m(12);
                g60_2.t(selectedText, null, p2_2.d(4288256409L), null, selectedSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                SpacerLayouts.spacer(composer, modifier, f2, composer, 6);
                // The list modifier is full width and built with columnScope and 1.0F. The list
                // gets horizontal padding 12 from c8_2.h and spacing 8 between items from
                // arrangement.G.
                g0_2 listModifier = s0_2.n(columnScope, s9_2.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
                f8_2 listPadding = c8_2.h(f1, 0.0F, 2, null);
                t_2.f_2 listSpacing = arrangement.G(8);
                // The content lambda is rebuilt only when U reports that list changed or the slot
                // is empty. Otherwise the stored lambda is reused, together with the list and
                // state it captured.
                boolean listChanged = composer.U(list);
                Object listContent = composer.S();
                remembered: {
                    if (!listChanged) {
                        if (listContent != Composer.a_2.b) {
                            break remembered;
                        }
                    }
                    // The lambda receives the lazy list scope and registers one entry per coupon.
                    // It captures list and selectedIds, so the rows read the same state as the
                    // summary row.
                    @SourceDebugExtension("SMAP\nSvipComposePage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/SvipComposePageKt$SvipComposePage$1$5$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,312:1\n204#2,13:313\n*S KotlinDebug\n*F\n+ 1 SvipComposePage.kt\ncom/ydou/zhiliao/presentation/pages/profile/mall/svipcompose/SvipComposePageKt$SvipComposePage$1$5$1\n*L\n218#1:313,13\n*E\n")
                    final class CouponListContent extends Lambda implements Function1 {
                        public CouponListContent() {
                            super(1);
                        }

                        /**
                         * The item count is passed as the size with a null key function.
                         * CouponContentType gets the items, and CouponItemContent gets both the
                         * items and the selection state, wrapped in z_2 under a fixed key.
                         */
                        public final void content(b1_2 lazyListScope) {
                            List<VipCouponItem> items = list;
                            d5_2<Set<Integer>> selectedState = selectedIds;
                            int size = items.size();
                            CouponContentType contentType = new CouponContentType(items);
                            CouponItemContent itemContent = new CouponItemContent(items, selectedState);
                            lazyListScope.o(size, null, contentType, (Function4) new z_2(2039820996, true, itemContent));
                        }

                        /**
                         * invoke adapts the Function1 call to content and returns Unit.a.
                         */
                        @Override
                        public Object invoke(Object o) {
                            content((b1_2) o);
                            return Unit.a;
                        }
                    }
                    listContent = new CouponListContent();
                    composer.G(listContent);
                }
                androidx.compose.foundation.lazy.h_2.h(listModifier, null, listPadding, false, listSpacing, null, null,
                        false, null, (Function1) listContent, composer, 24960, 490);
                // o0 ends the non-empty group opened by w0.
                composer.o0();
            }
            // The bottom box fills the width over n2_2.l(), is padded 12 and 10 through c8_2.t,
            // and has yb_2.v applied last.
            g0_2 bottomBackground = x_2.d(s9_2.h(modifier, 0.0F, 1, null), n2_2.l(), null, 2, null);
            float f6 = 10;
            g0_2 bottomModifier = yb_2.v(c8_2.t(bottomBackground, f1, f6));
            androidx.compose.ui.layout.f1_2 bottomPolicy = c0_2.k(boxAlignment, false);
            int bottomKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 bottomLocals = composer.D();
            g0_2 bottomMaterialized = n_2.n(composer, bottomModifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, bottomPolicy, setMeasurePolicy);
            Updater.o(composer, bottomLocals, setLocals);
            NodeUpdates.updateKeyHash(bottomKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.o(composer, bottomMaterialized, setModifier);
            // Uses the same read-or-create pattern as the empty-state button, but with the
            // OnBottomButtonClick singleton.
            Object bottomClick = composer.S();
            if (bottomClick == Composer.a_2.b) {
                bottomClick = OnBottomButtonClick.INSTANCE;
                composer.G(bottomClick);
            }
            // The bottom button is full width with height 50, uses a shape from o_2.h(10), the
            // same colours as the empty-state button, and content from bottomButtonContent.
            d4_2.g((Function0) bottomClick, s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 50), false, o_2.h(f6),
                    v3_2.a.b(p2_2.d(4278695669L), 0L, 0L, 0L, composer, v3_2.r << 12 | 6, 14), null, null, null, null,
                    ComposableSingletons.bottomButtonContent, composer, 805306422, 484);
            if (androidx.compose.material3.h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        // t may return null. When it does not, RestartPage is stored in field d of the scope cast
        // to q6_2.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class RestartPage extends Lambda implements Function2 {
                public RestartPage() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                /**
                 * The incoming int is discarded. The call passes the captured changed with bit 0
                 * set, through r6_2.a.
                 */
                public final void invoke(Composer restartComposer, int ignored) {
                    SvipComposePageKt.SvipComposePage(restartComposer, r6_2.a(changed | 1));
                }
            }
            RestartPage restart = new RestartPage();
            ((q6_2) scope).d = restart;
        }
    }

    // Reads the state's value through a typed holder; readSelectedIds does the same with raw types
    // and a cast.
    public static final Set<Integer> getSelectedIds(d5_2<Set<Integer>> state) {
        return state.getValue();
    }

    // Writes the state's value; writeSelectedIds is the raw-typed equivalent.
    public static final void setSelectedIds(d5_2<Set<Integer>> state, Set<Integer> set) {
        state.setValue(set);
    }

    // Draws one coupon row. selected drives the check button, and onClick is bound both to the
    // row's click modifier and to the check callback, so the caller alone decides how the
    // selection changes.
    @k0_2(endOffset = 10667, key = 975575994, startOffset = 9311)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void VipCouponListItem(VipCouponItem item, boolean selected, Function0<Unit> onClick,
            Composer parentComposer, int changed) {
        // The masks 0x6, 0x30 and 0x180 hold the bits for item, selected and onClick. Each is
        // filled in only when the caller left it zero: item gets 4 when v0 reports a change and 2
        // otherwise, selected 32 or 16, and onClick 256 or 128.
        int dirty = changed;
        Composer composer = parentComposer.p(975575994);
        if ((changed & 6) == 0) {
            dirty = (composer.v0(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(selected) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.U(onClick) ? 256 : 128) : dirty;
        // Example: with all three arguments unchanged, flags is 2|16|128 = 146 with bit 0 clear,
        // so the test is false. A change to item gives 144, to selected 130, and to onClick 18
        // after masking, and any of these makes it true.
        if (composer.z((flags & 0x93) != 146, flags & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(975575994, flags, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.mall.svipcompose.VipCouponListItem (SvipComposePage.kt:267)");
            }
            g0_2.a_2 modifier = g0_2.q0;
            g0_2 fillWidth = s9_2.h(modifier, 0.0F, 1, null);
            long baseColor = n2_2.g;
            float f1 = 12;
            // The background uses baseColor and a shape from o_2.h(12). The click modifier wraps
            // that, and the padding of 12, 14, 16, 14 is applied after it.
            g0_2 background = x_2.c(fillWidth, baseColor, o_2.h(f1));
            int onClickChangedValue = 1;
            g0_2 clickable = w1_2.s(background, false, null, null, null, onClick, 15, null);
            float f2 = 14;
            g0_2 rowModifier = c8_2.v(clickable, f1, f2, 16, f2);
            e_2.c_2 centerVertically = e_2.a_2.l;
            androidx.compose.ui.layout.f1_2 rowPolicy = b9_2.e(t_2.b, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 rowLocals = composer.D();
            g0_2 rowMaterialized = n_2.n(composer, rowModifier);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.a_2.b_5;
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.f1_2, Unit> setMeasurePolicy = ComposeUiNode.a_2.g_4;
            Updater.o(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, m3.z0_2, Unit> setLocals = ComposeUiNode.a_2.f_4;
            Updater.o(composer, rowLocals, setLocals);
            Integer rowHash = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.a_2.j;
            Updater.o(composer, rowHash, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.a_2.k;
            Updater.l(composer, nodeInit);
            Function2<ComposeUiNode, g0_2, Unit> setModifier = ComposeUiNode.a_2.d_4;
            Updater.o(composer, rowMaterialized, setModifier);
            // Non-zero when the onClick argument changed since the last composition.
            int onClickChanged = (flags & 0x380) != 256 ? 0 : onClickChangedValue;
            Object checkedChange = composer.S();
            // The check callback is recreated when onClickChanged is 1 or the slot is empty, so it
            // never keeps calling a replaced onClick.
            remembered: {
                if (onClickChanged == 0) {
                    if (checkedChange != Composer.a_2.b) {
                        break remembered;
                    }
                }
                final class ItemCheckedChange extends Lambda implements Function1 {
                    public ItemCheckedChange() {
                        super(1);
                    }

                    /**
                     * The checked value is ignored. The callback only calls onClick, exactly as
                     * tapping the row does.
                     */
                    public final void onCheckedChange(boolean checked) {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onCheckedChange((Boolean) o);
                        return Unit.a;
                    }
                }
                checkedChange = new ItemCheckedChange();
                composer.G(checkedChange);
            }
            // flags >> 3 & 0xe shifts the selected bits down for CheckButton's first parameter: 32
            // becomes 4 and 16 becomes 2, then 0x6000 is or'ed in. The button is given size 20.
            CheckButtonKt.CheckButton(selected, (Function1) checkedChange, false, 0.0F, s9_2.w(modifier, 20), composer,
                    flags >> 3 & 0xe | 0x6000, 12);
            v9_2.a(s9_2.B(modifier, f1), composer, 6);
            // The coupon image has size 60 and sits between two 12-wide spacers.
            r3_2.d(m5.e_2.c(Resources2.DrawableIds.O1, composer, 0), null, s9_2.w(modifier, 60), null, null, 0.0F, null,
                    composer, w4.e_2.m | 0x1b0, 120);
            v9_2.a(s9_2.B(modifier, f1), composer, 6);
            androidx.compose.ui.layout.f1_2 textPolicy = p0_2.b(t_2.d, e_2.a_2.n, composer, 0);
            int textKeyHash = Long.hashCode(a0_2.l(composer, 0));
            m3.z0_2 textLocals = composer.D();
            g0_2 textMaterialized = n_2.n(composer, modifier);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeConstructor);
            } else {
                composer.E();
            }
            Updater.o(composer, textPolicy, setMeasurePolicy);
            Updater.o(composer, textLocals, setLocals);
            NodeUpdates.updateKeyHash(textKeyHash, composer, setKeyHash, composer, nodeInit);
            Updater.o(composer, textMaterialized, setModifier);
            // The three texts are stacked: title at size 15, then validity and obtainTime at size
            // 12, separated by spacers of height 4. Each is read directly from the item's fields.
            String title = item.title;
            long titleSize = b0_2.m(15);
            g60_2.t(title, null, p2_2.d(4281545523L), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24960, 0, 262122);
            float f3 = 4;
            v9_2.a(s9_2.i(modifier, f3), composer, 6);
            String validity = item.validity;
            long validitySize = b0_2.m(12);
            g60_2.t(validity, null, p2_2.d(4288256409L), null, validitySize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24960, 0, 262122);
            v9_2.a(s9_2.i(modifier, f3), composer, 6);
            String obtainTime = item.obtainTime;
            long obtainTimeSize = b0_2.m(12);
            g60_2.t(obtainTime, null, p2_2.d(4288256409L), null, obtainTimeSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            if (androidx.compose.material3.h_2.a(composer)) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            final class RestartItem extends Lambda implements Function2 {
                public RestartItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                /**
                 * Calls the item again with the captured item, selected and onClick, and with
                 * changed carrying bit 0.
                 */
                public final void invoke(Composer restartComposer, int ignored) {
                    SvipComposePageKt.VipCouponListItem(item, selected, onClick, restartComposer,
                            r6_2.a(changed | 1));
                }
            }
            RestartItem restart = new RestartItem();
            ((q6_2) scope).d = restart;
        }
    }

    public static final Set readSelectedIds(d5_2 state) {
        return (Set) state.getValue();
    }

    public static final void writeSelectedIds(d5_2 state, Set set) {
        state.setValue(set);
    }

    // Forwards every argument to VipCouponListItem unchanged.
    public static final void accessVipCouponListItem(VipCouponItem item, boolean selected, Function0 onClick,
            Composer composer, int changed) {
        VipCouponListItem(item, selected, onClick, composer, changed);
    }
}
