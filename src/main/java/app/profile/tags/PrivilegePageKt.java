/*
 * Builds a Compose privilege screen. PrivilegePage assembles a fixed list of three sections, each
 * holding one item with an icon, a label and a PointsViewModel target. It then emits a header, a
 * tip strip and a column in which every section becomes a PrivilegeCard, with a divider between
 * cards. Each card shows its title above a PrivilegeGridRow of four cells. Tapping a cell passes
 * that item's target to the onSelect function, and the page maps the target to a Destination
 * pushed on the NavState. Each of the three composables ends by storing a lambda that can call it
 * again with the same arguments.
 */
package app.profile.tags;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w5_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.p4_2;
import androidx.compose.material3.sc_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;

import c4.k0_2;

import d60.q0_2;
import d60.y2_2;

import d70.p_2;

import e70.o0_2;

import f6.b0_2;

import f60.i0_2;
import f60.u0_2;

import java.util.Iterator;
import java.util.List;

import app.util4.ModifierUtilsKt;

import le0.m_2;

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

import u2.n_2;
import u2.o_2;

import app.route.Destination;
import app.route.NavState;
import app.route.NavStateKt;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.core2.Resources2;

import app.ui.components.NormalHeaderKt;

/**
 * Has no instance state: all five members are static, and the two show functions only forward to
 * the composables.
 */
public final class PrivilegePageKt {
    @k0_2(endOffset = 5332, key = -648211896, startOffset = 4643)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PrivilegeCard(String title, List<ChatRecordItem> items,
            d70.l_2<? super PointsViewModel, y2_2> onSelect, h0_2 composer, int changed) {
        // dirty starts from the caller's changed bits and gains two bits per parameter: title in
        // bits 2 and 4, items in 16 and 32, onSelect in 128 and 256.
        int dirty = changed;
        h0_2 restartGroup = composer.p(-648211896);
        // The composer check runs only when the caller left both bits for title clear. A true
        // result sets 4 and a false result sets 2.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.v0(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.U(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.U(onSelect) ? 256 : 128;
        }
        // 0x93 keeps the three low bits of each parameter plus bit 1. If all three checks returned
        // false and bit 1 is clear, dirty is 2|16|128 = 146, the test is false, and the body is
        // skipped through g0().
        if (restartGroup.z((dirty & 0x93) != 146, dirty & 1)) {
            // Q here and P near the end of the branch both run only when G() is true, so they stay
            // paired.
            if (j0_2.G()) {
                j0_2.Q(-648211896, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.PrivilegeCard (PrivilegePage.kt:154)");
            }
            g0_2 cardModifier = s9_2.h(g0_2.q0, 0.0F, 1, null);
            n_2 cardShape = o_2.h(10);
            h4_2 cardDefaults = h4_2.a;
            long containerColor = n2_2.g;
            int defaultsFlags = h4_2.b;
            // Captures title, items and onSelect from the enclosing call as a three-argument
            // function. The card calls it with its scope, a composer and a bit mask.
            final class CardContent extends o0_2 implements d70.q_2 {
                public CardContent() {
                    super(3);
                }

                @k0_2(endOffset = 5330, key = 1872962326, startOffset = 5005)
                @q_2
                @y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(s0_2 cardScope, h0_2 contentComposer, int contentChanged) {
                    // 0x11 keeps bits 1 and 16. A mask of exactly 16 (bit 16 set, bit 1 clear)
                    // makes the first argument false, and the body falls through to g0() instead
                    // of emitting content.
                    if (contentComposer.z((contentChanged & 0x11) != 16, contentChanged & 1)) {
                        if (j0_2.G()) {
                            j0_2.Q(1872962326, contentChanged, -1,
                                    "com.talbezo.zhiliao.presentation.pages.profile.PrivilegeCard.<anonymous> (PrivilegePage.kt:161)");
                        }
                        g0_2.a_2 modifier = g0_2.q0;
                        float padding = 12;
                        g0_2 paddedModifier = c8_2.s(modifier, padding);
                        String cardTitle = title;
                        List<ChatRecordItem> cardItems = items;
                        d70.l_2<? super PointsViewModel, y2_2> cardOnSelect = onSelect;
                        t_2.n_2 verticalArrangement = t_2.d;
                        // This column policy uses the same t_2.d arrangement and e_2.a_2.n
                        // alignment as the page's outer column.
                        f1_2 measurePolicy = p0_2.b(verticalArrangement, androidx.compose.ui.e_2.a_2.n,
                                contentComposer, 0);
                        int keyHash = Long.hashCode(a0_2.l(contentComposer, 0));
                        z0_2 localMap = contentComposer.D();
                        g0_2 materializedModifier = androidx.compose.ui.n_2.n(contentComposer, paddedModifier);
                        d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
                        // When s() is null, a0_2.r() is called and a null throw follows, so the
                        // node setup below never runs in that state.
                        if (contentComposer.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        // Y() starts the node. m() then chooses whether j0 builds a new node from
                        // the factory or E() is used on the existing path. Either way the five
                        // updates that follow set policy, locals, key hash, init and modifier, and
                        // the I() call after the children closes the node.
                        contentComposer.Y();
                        if (contentComposer.m()) {
                            contentComposer.j0(nodeFactory);
                        } else {
                            contentComposer.E();
                        }
                        u9_2.o(contentComposer, measurePolicy, h5.g_2.a_2.g_4);
                        u9_2.o(contentComposer, localMap, h5.g_2.a_2.f_4);
                        u9_2.o(contentComposer, keyHash, h5.g_2.a_2.j);
                        u9_2.l(contentComposer, h5.g_2.a_2.k);
                        u9_2.o(contentComposer, materializedModifier, h5.g_2.a_2.d_4);
                        // Draws the card title with a fixed colour and size 15. The trailing
                        // 24960, 0 and 262122 are flag masks for the many defaulted arguments.
                        g60_2.t(cardTitle, null, p2_2.d(4282203453L), null, b0_2.m(15), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, contentComposer, 24960, 0, 262122);
                        // Placed between the title and the grid row, sized with the same 12 that
                        // pads the column.
                        v9_2.a(s9_2.i(modifier, padding), contentComposer, 6);
                        // Passes 0 as changed, so the grid row derives every parameter bit itself
                        // through its own composer checks.
                        PrivilegePageKt.PrivilegeGridRow(cardItems, cardOnSelect, contentComposer, 0);
                        contentComposer.I();
                        if (j0_2.G()) {
                            j0_2.P();
                        }
                        return;
                    }
                    // The skip path: nothing is emitted and no node is opened, so no I() call is
                    // needed.
                    contentComposer.g0();
                }

                /**
                 * Adapts the untyped three-argument call to content. Like every invoke in this
                 * file, it returns the shared y2_2.a value.
                 */
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((s0_2) o, (h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // Emits the card with full-width modifier cardModifier, shape o_2.h(10) and the
            // container colour n2_2.g. The content is wrapped by c4.a0_2.e under key 1872962326,
            // the same key content passes to j0_2.Q.
            p4_2.g(cardModifier, cardShape,
                    cardDefaults.b(containerColor, 0L, 0L, 0L, restartGroup, defaultsFlags << 12 | 6, 14),
                    cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartGroup, defaultsFlags << 18 | 6, 62), null,
                    (d70.q_2) c4.a0_2.e(1872962326, true, new CardContent(), restartGroup, 54), restartGroup,
                    196614, 16);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            restartGroup.g0();
        }
        // Runs on both the emit and the skip path. A non-null scope receives a lambda that repeats
        // this call.
        s7_2 scope = restartGroup.t();
        if (scope != null) {
            final class CardRestart extends o0_2 implements p_2 {
                public CardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int restartChanged) {
                    // Rebuilds from the original changed value, not from dirty, with bit 1 forced
                    // on before r6_2.a. The restartChanged argument is ignored.
                    PrivilegePageKt.PrivilegeCard(title, items, onSelect, restartComposer, r6_2.a(changed | 1));
                }
            }
            CardRestart restart = new CardRestart();
            ((q6_2) scope).d = restart;
        }
    }

    /**
     * Lays out a single row of exactly four cells from items. Each present item becomes a
     * clickable column with an icon and a label, and each tap reports that item's target to
     * onSelect.
     */
    @k0_2(endOffset = 6469, key = -637420553, startOffset = 5354)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PrivilegeGridRow(List<ChatRecordItem> items,
            d70.l_2<? super PointsViewModel, y2_2> onSelect, h0_2 composer, int changed) {
        int dirty = changed;
        h0_2 restartGroup = composer.p(-637420553);
        // Bits 2 and 4 now belong to items and 16 and 32 to onSelect, one slot lower than in
        // PrivilegeCard because there is no title.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.U(items) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.U(onSelect) ? 32 : 16;
        }
        // 18 is 2|16: both parameters were reported as false and bit 1 is clear, so the row is
        // skipped.
        if (restartGroup.z((dirty & 0x13) != 18, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-637420553, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.PrivilegeGridRow (PrivilegePage.kt:177)");
            }
            g0_2 rowModifier = s9_2.h(g0_2.q0, 0.0F, 1, null);
            t_2.e_2 horizontalArrangement = t_2.b;
            f1_2 measurePolicy = b9_2.e(horizontalArrangement, androidx.compose.ui.e_2.a_2.k, restartGroup, 0);
            int keyHash = Long.hashCode(a0_2.l(restartGroup, 0));
            z0_2 localMap = restartGroup.D();
            g0_2 materializedModifier = androidx.compose.ui.n_2.n(restartGroup, rowModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (restartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            restartGroup.Y();
            if (restartGroup.m()) {
                restartGroup.j0(nodeFactory);
            } else {
                restartGroup.E();
            }
            u9_2.o(restartGroup, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(restartGroup, localMap, h5.g_2.a_2.f_4);
            u9_2.o(restartGroup, keyHash, h5.g_2.a_2.j);
            u9_2.l(restartGroup, h5.g_2.a_2.k);
            u9_2.o(restartGroup, materializedModifier, h5.g_2.a_2.d_4);
            g9_2 rowScope = g9_2.a;
            // This group key surrounds the whole loop. Each branch inside opens its own w0 key and
            // closes it with o0.
            restartGroup.w0(-1191483826);
            // Always four cells per row; a missing item leaves an empty weighted spacer.
            int index = 0;
            while (true) {
                if (index < 4) {
                    // Items after index 3 are never read. With the one-item lists that
                    // PrivilegePage supplies, index 0 yields a cell and indexes 1 to 3 yield null,
                    // which gives three spacers.
                    ChatRecordItem item = u0_2.b3(items, index);
                    if (item != null) {
                        // The cell branch and the spacer branch use different w0 keys (1718803377
                        // and 1719547625), so switching a slot between item and no item is kept
                        // apart.
                        restartGroup.w0(1718803377);
                        g0_2.a_2 modifier = g0_2.q0;
                        // Cells and spacers both get the same 1.0F factor through e9_2.p on
                        // rowScope.
                        g0_2 cellModifier = e9_2.p(rowScope, modifier, 1.0F, false, 2, null);
                        // invalid is true when onSelect's bits equal 32 or the composer check on
                        // item is true. For example, dirty holding 16 for onSelect and an
                        // unchanged item leaves the cached click action in place.
                        boolean invalid = (dirty & 0x70) == 32 | restartGroup.v0(item);
                        Object clickAction = restartGroup.S();
                        cached: {
                            if (!invalid) {
                                // A stored value equal to the h0_2.a_2.b marker is treated as
                                // absent, so a new ItemClick is built even when nothing is
                                // invalid.
                                if (clickAction != h0_2.a_2.b) {
                                    break cached;
                                }
                            }
                            // Captures this iteration's item and the row's onSelect. A tap sends
                            // item.target, and the item itself is never passed on.
                            final class ItemClick extends o0_2 implements d70.a_2 {
                                public ItemClick() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    select();
                                    return y2_2.a;
                                }

                                public final void select() {
                                    onSelect.invoke(item.target);
                                }
                            }
                            clickAction = new ItemClick();
                            restartGroup.G(clickAction);
                        }
                        // The click action is attached after the weighted cell modifier, so the
                        // click covers the whole cell.
                        g0_2 clickableModifier = ModifierUtilsKt.onClick(cellModifier, (d70.a_2) clickAction);
                        androidx.compose.ui.e_2.b_2 centerAlignment = androidx.compose.ui.e_2.a_2.o;
                        // Centres the icon and label horizontally inside the cell column. The 48
                        // is a flag mask for the call.
                        f1_2 cellMeasurePolicy = p0_2.b(t_2.d, centerAlignment, restartGroup, 48);
                        int cellKeyHash = Long.hashCode(a0_2.l(restartGroup, 0));
                        z0_2 cellLocalMap = restartGroup.D();
                        g0_2 cellMaterializedModifier = androidx.compose.ui.n_2.n(restartGroup, clickableModifier);
                        d70.a_2<h5.g_2> cellNodeFactory = h5.g_2.a_2.b_5;
                        if (restartGroup.s() == null) {
                            a0_2.r();
                            throw null;
                        }
                        restartGroup.Y();
                        if (restartGroup.m()) {
                            restartGroup.j0(cellNodeFactory);
                        } else {
                            restartGroup.E();
                        }
                        u9_2.o(restartGroup, cellMeasurePolicy, h5.g_2.a_2.g_4);
                        u9_2.o(restartGroup, cellLocalMap, h5.g_2.a_2.f_4);
                        u9_2.o(restartGroup, cellKeyHash, h5.g_2.a_2.j);
                        u9_2.l(restartGroup, h5.g_2.a_2.k);
                        u9_2.o(restartGroup, cellMaterializedModifier, h5.g_2.a_2.d_4);
                        // Loads item.icon through m5.e_2.c and draws it with a null description
                        // under the s9_2.w(modifier, 46) modifier, followed by a spacer sized 8
                        // and the label at size 12.
                        r3_2.d(m5.e_2.c(item.icon, restartGroup, 0), null, s9_2.w(modifier, 46), null, null, 0.0F,
                                null, restartGroup, w4.e_2.m | 0x1b0, 120);
                        v9_2.a(s9_2.i(modifier, 8), restartGroup, 6);
                        g60_2.t(item.label, null, p2_2.d(4282203453L), null, b0_2.m(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, restartGroup, 24960, 0, 262122);
                        // I() closes the cell column and o0() closes this iteration's w0 group.
                        restartGroup.I();
                        restartGroup.o0();
                    } else {
                        restartGroup.w0(1719547625);
                        v9_2.a(e9_2.p(rowScope, g0_2.q0, 1.0F, false, 2, null), restartGroup, 0);
                        restartGroup.o0();
                    }
                    // The loop stops by falling to the else of index < 4, so every row emits
                    // exactly four slots.
                    index++;
                    continue;
                }
                if (androidx.compose.animation.i_2.a(restartGroup)) {
                    j0_2.P();
                }
                break;
            }
        } else {
            // The skip path for a row whose bits showed no change.
            restartGroup.g0();
        }
        s7_2 scope = restartGroup.t();
        if (scope != null) {
            final class GridRowRestart extends o0_2 implements p_2 {
                public GridRowRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int restartChanged) {
                    // As in PrivilegeCard, the original changed value with bit 1 set drives the
                    // repeated call.
                    PrivilegePageKt.PrivilegeGridRow(items, onSelect, restartComposer, r6_2.a(changed | 1));
                }
            }
            GridRowRestart restart = new GridRowRestart();
            ((q6_2) scope).d = restart;
        }
    }

    /**
     * Takes no data parameters: the sections, labels and icons are fixed inside the body.
     * Navigation comes from useNavState and colours come from the theme local.
     */
    @k0_2(endOffset = 4621, key = 1797419107, startOffset = 1902)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void PrivilegePage(@m_2 h0_2 composer, int changed) {
        h0_2 restartGroup = composer.p(1797419107);
        // With no parameters of its own, only changed and its bit 1 feed the composer test.
        if (restartGroup.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(1797419107, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.profile.PrivilegePage (PrivilegePage.kt:55)");
            }
            NavState navState = NavStateKt.useNavState(restartGroup, 0);
            ThemeColors themeColors = restartGroup.Z(ThemeKt.getLocalExtendedColors());
            // Three sections, each built with a one-item list. The targets Vip, Liang and Pc are
            // the only PointsViewModel values the navigation switch below handles.
            List sections = f60.j0_2.Q(new CacheManageViewModel[]{new CacheManageViewModel("会员专区",
                    i0_2.l(new ChatRecordItem(Resources2.PluralIds.vipIcon, "开通会员", PointsViewModel.Vip))),
                    new CacheManageViewModel("靓号专区",
                    i0_2.l(new ChatRecordItem(Resources2.PluralIds.liangIcon, "购买靓号", PointsViewModel.Liang))),
                    new CacheManageViewModel("功能专区",
                    i0_2.l(new ChatRecordItem(Resources2.PluralIds.pcIcon, "电脑端权益", PointsViewModel.Pc)))});
            g0_2.a_2 modifier = g0_2.q0;
            // The outer column takes s9_2.f and the theme background colour. The header, tip box
            // and list column are its three children.
            g0_2 pageModifier = androidx.compose.foundation.x_2.d(s9_2.f(modifier, 0.0F, 1, null),
                    themeColors.colors.background, null, 2, null);
            t_2.n_2 verticalArrangement = t_2.d;
            androidx.compose.ui.e_2.b_2 horizontalAlignment = androidx.compose.ui.e_2.a_2.n;
            f1_2 measurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, restartGroup, 0);
            int keyHash = Long.hashCode(a0_2.l(restartGroup, 0));
            z0_2 localMap = restartGroup.D();
            g0_2 materializedModifier = androidx.compose.ui.n_2.n(restartGroup, pageModifier);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (restartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            restartGroup.Y();
            if (restartGroup.m()) {
                restartGroup.j0(nodeFactory);
            } else {
                restartGroup.E();
            }
            // The node setters are kept in locals so the tip box and list column below can reuse
            // them.
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(restartGroup, measurePolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(restartGroup, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(restartGroup, boxedKeyHash, setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l(restartGroup, initNode);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(restartGroup, materializedModifier, setModifier);
            // Shows the page title with the flag true. Its modifier applies yb_2.D over an n2_2.g
            // background.
            NormalHeaderKt.NormalHeader("功能特权", null, true,
                    yb_2.D(androidx.compose.foundation.x_2.d(modifier, n2_2.g, null, 2, null)), 0L, 0L, 0.0F, 0, null,
                    null, restartGroup, 390, 1010);
            // The tip strip modifier chain applies s9_2.h, then s9_2.i with 34, then a fixed
            // colour. The 12 horizontal value comes through c8_2.u.
            g0_2 tipBackground = androidx.compose.foundation.x_2.d(s9_2.i(s9_2.h(modifier, 0.0F, 1, null), 34),
                    p2_2.d(4294180095L), null, 2, null);
            float padding = 12;
            g0_2 tipModifier = c8_2.u(tipBackground, padding, 0.0F, 2, null);
            // The tip content sits in a box measured with alignment e_2.a_2.f.
            f1_2 tipMeasurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
            int tipKeyHash = Long.hashCode(a0_2.l(restartGroup, 0));
            z0_2 tipLocalMap = restartGroup.D();
            g0_2 tipMaterializedModifier = androidx.compose.ui.n_2.n(restartGroup, tipModifier);
            if (restartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            restartGroup.Y();
            if (restartGroup.m()) {
                restartGroup.j0(nodeFactory);
            } else {
                restartGroup.E();
            }
            u9_2.o(restartGroup, tipMeasurePolicy, setMeasurePolicy);
            u9_2.o(restartGroup, tipLocalMap, setLocalMap);
            // Applies the key hash and init through one helper, given the same setter and init
            // function that the outer column used in two separate calls.
            unnamed.NodeUpdates.applyKeyHash(tipKeyHash, restartGroup, setKeyHash, restartGroup, initNode);
            u9_2.o(restartGroup, tipMaterializedModifier, setModifier);
            g60_2.t("温馨提示：需要功能特权，点击进入详情购买即可",
                    null, p2_2.d(4278695669L), null, b0_2.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartGroup, 24966, 0, 262122);
            // Closes the tip box before the list column opens, so the list becomes a sibling of
            // the tip box, not its child.
            restartGroup.I();
            // The list column modifier fills via s9_2.f, applies w5_2.m with a state from
            // w5_2.f(0, …), then pads by 12 on the inside.
            g0_2 listModifier = c8_2.s(w5_2.m(s9_2.f(modifier, 0.0F, 1, null), w5_2.f(0, restartGroup, 0, 1), false,
                    null, false, 14, null), padding);
            f1_2 listMeasurePolicy = p0_2.b(verticalArrangement, horizontalAlignment, restartGroup, 0);
            int listKeyHash = Long.hashCode(a0_2.l(restartGroup, 0));
            z0_2 listLocalMap = restartGroup.D();
            g0_2 listMaterializedModifier = androidx.compose.ui.n_2.n(restartGroup, listModifier);
            if (restartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            restartGroup.Y();
            if (restartGroup.m()) {
                restartGroup.j0(nodeFactory);
            } else {
                restartGroup.E();
            }
            u9_2.o(restartGroup, listMeasurePolicy, setMeasurePolicy);
            u9_2.o(restartGroup, listLocalMap, setLocalMap);
            unnamed.NodeUpdates.applyKeyHash(listKeyHash, restartGroup, setKeyHash, restartGroup, initNode);
            u9_2.o(restartGroup, listMaterializedModifier, setModifier);
            restartGroup.w0(-1202279376);
            // Walks the sections while keeping an index, so the divider test can compare each
            // position.
            Iterator iterator = ((Iterable) sections).iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index counts up from 0 and turns negative only after passing
                    // Integer.MAX_VALUE. In that case j0_2.b0() is called and a null throw
                    // follows.
                    if (index < 0) {
                        f60.j0_2.b0();
                        throw null;
                    }
                    CacheManageViewModel section = (CacheManageViewModel) next;
                    String sectionTitle = section.title;
                    List<ChatRecordItem> sectionItems = section.items;
                    NavState navigator = navState;
                    // The section's onSelect is rebuilt only when the navigator check is true or
                    // the stored slot holds the h0_2.a_2.b marker. Otherwise the stored
                    // TargetNavigator is reused.
                    boolean invalid = restartGroup.v0(navigator);
                    Object onSelect = restartGroup.S();
                    cached: {
                        if (!invalid) {
                            if (onSelect != h0_2.a_2.b) {
                                break cached;
                            }
                        }
                        // Maps a target to a Destination and pushes it on the captured navigator:
                        // Vip goes to OrderDetail, Liang to a new ShopPage, and Pc to
                        // PcPrivilegePage.
                        final class TargetNavigator extends o0_2 implements d70.l_2 {
                            public TargetNavigator() {
                                super(1);
                            }

                            public final void navigate(PointsViewModel target) {
                                Destination destination;
                                switch (target) {
                                    case Vip:
                                        destination = Destination.OrderDetail.INSTANCE;
                                        break;
                                    case Liang:
                                        destination = new Destination.ShopPage(0, null, 3, null);
                                        break;
                                    case Pc:
                                        destination = Destination.PcPrivilegePage.INSTANCE;
                                        break;
                                    default:
                                        // Any other PointsViewModel value throws q0_2, and a null
                                        // target throws NullPointerException because the switch is
                                        // on an enum.
                                        throw new q0_2(0);
                                }
                                navigator.push(destination);
                            }

                            @Override
                            public Object invoke(Object o) {
                                navigate((PointsViewModel) o);
                                return y2_2.a;
                            }
                        }
                        onSelect = new TargetNavigator();
                        restartGroup.G(onSelect);
                    }
                    // Each card gets the section's title and its items list unchanged, with 0 as
                    // changed.
                    PrivilegeCard(sectionTitle, sectionItems, (d70.l_2) onSelect, restartGroup, 0);
                    // Divider between sections, none after the last one.
                    if (index != f60.j0_2.L(sections)) {
                        // Separate w0 keys for the divider and no-divider branches keep the group
                        // structure distinct. The divider is sc_2.a with 10.
                        restartGroup.w0(-1636940161);
                        sc_2.a(g0_2.q0, 10, restartGroup, 6);
                        restartGroup.o0();
                    } else {
                        restartGroup.w0(-1636862320);
                        restartGroup.o0();
                    }
                    index = nextIndex;
                    navState = navigator;
                    continue;
                }
                // o0() ends the section loop group. The two I() calls then close the list column
                // and the outer page column, in that order.
                restartGroup.o0();
                restartGroup.I();
                restartGroup.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
                break;
            }
        } else {
            restartGroup.g0();
        }
        // Runs after either branch. The stored lambda repeats the page call with bit 1 added to
        // changed.
        s7_2 scope = restartGroup.t();
        if (scope != null) {
            final class PageRestart extends o0_2 implements p_2 {
                public PageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 restartComposer, int restartChanged) {
                    PrivilegePageKt.PrivilegePage(restartComposer, r6_2.a(changed | 1));
                }
            }
            PageRestart restart = new PageRestart();
            ((q6_2) scope).d = restart;
        }
    }

    /**
     * Forwards unchanged to PrivilegeCard, taking a raw List and function type.
     */
    public static final void showPrivilegeCard(String title, List items, d70.l_2 onSelect, h0_2 composer,
            int changed) {
        PrivilegeCard(title, items, onSelect, composer, changed);
    }

    /**
     * Forwards unchanged to PrivilegeGridRow with the same raw types.
     */
    public static final void showPrivilegeGridRow(List items, d70.l_2 onSelect, h0_2 composer, int changed) {
        PrivilegeGridRow(items, onSelect, composer, changed);
    }
}
