/*
 * Compose UI for a page that lists linked accounts. SwitchAccountPage obtains a
 * SwitchAccountViewModel, reads its uiState, and shows either a loading box or a lazy list of
 * AccountItem rows with an AddAccountItem footer. Three holders remembered by SwitchAccountPage
 * carry the interaction state. A non-current account's onLongClick action stores that account and
 * sets menuOpen. Choosing the sheet's first entry sets confirmDeleteOpen. Confirming calls
 * deleteAccount for the stored account and clears the selection. A non-current account's onClick
 * calls switchAccount, and while isSwitching is true a loading dialog is requested. The getters
 * and setters at the end read and write those holders.
 */
package aboutus;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.g9_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.layout.yb_2;
import androidx.compose.foundation.lazy.b1_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.et_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.r0_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.m2_2;
import androidx.lifecycle.q2_2;

import app.core2.Resources2;
import app.route.NavState;
import app.route.NavStateKt;
import app.util4.ModifierUtilsKt;

import c4.k0_2;

import com.talbezo.zhiliao.data.entity.LinkedAccountItemResponse;

import d60.y2_2;

import e70.o0_2;
import e70.s1_2;

import f60.a2_2;

import java.util.List;
import java.util.Set;

import m3.a9_2;
import m3.c9_2;
import m3.d5_2;
import m3.h0_2;
import m3.h9_2;
import m3.j0_2;
import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import u5.v0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import app.settings.viewmodel.SwitchAccountUiState;
import app.settings.viewmodel.SwitchAccountViewModel;

import widgets.HintDialogKt;
import app.ui.components.LoadingDialogKt;
import app.ui.components.SelectBottomSheetKt;
import widgets.StatusBarKt;
import widgets.StatusBarStyleHelper;
import widgets.TopBarKt;

@s1_2("SMAP\nSwitchAccountPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 HiltViewModel.kt\nandroidx/hilt/navigation/compose/HiltViewModelKt\n+ 4 ViewModel.kt\nandroidx/lifecycle/viewmodel/compose/ViewModelKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 6 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 7 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 8 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 9 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 10 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 11 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 12 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 13 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,260:1\n75#2:261\n75#2:402\n75#2:496\n46#3,7:262\n86#4,6:269\n1047#5,6:275\n1047#5,6:281\n1047#5,6:287\n1047#5,6:362\n1047#5,6:368\n1047#5,6:378\n1047#5,6:384\n1047#5,6:390\n1047#5,6:396\n1047#5,6:439\n1047#5,6:445\n1047#5,6:498\n87#6:293\n84#6,9:294\n94#6:377\n81#7,6:303\n88#7,6:318\n81#7,6:334\n88#7,6:349\n96#7:358\n96#7:376\n81#7,6:414\n88#7,6:429\n81#7,6:462\n88#7,6:477\n96#7:490\n96#7:494\n81#7,6:515\n88#7,6:530\n96#7:541\n402#8,9:309\n411#8:324\n402#8,9:340\n411#8,3:355\n412#8,2:374\n402#8,9:420\n411#8:435\n402#8,9:468\n411#8:483\n412#8,2:488\n412#8,2:492\n402#8,9:521\n411#8:536\n412#8,2:539\n70#9:325\n68#9,8:326\n77#9:359\n70#9:403\n66#9,10:404\n77#9:495\n118#10:360\n118#10:361\n118#10:436\n118#10:437\n118#10:438\n118#10:451\n118#10:485\n118#10:486\n118#10:487\n118#10:497\n118#10:504\n118#10:537\n118#10:538\n99#11:452\n96#11,9:453\n106#11:491\n99#11:505\n96#11,9:506\n106#11:542\n1#12:484\n85#13:543\n85#13:544\n117#13,2:545\n85#13:547\n117#13,2:548\n85#13:550\n117#13,2:551\n*S KotlinDebug\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt\n*L\n56#1:261\n178#1:402\n236#1:496\n58#1:262,7\n58#1:269,6\n62#1:275,6\n63#1:281,6\n66#1:287,6\n101#1:362,6\n135#1:368,6\n143#1:378,6\n144#1:384,6\n157#1:390,6\n161#1:396,6\n202#1:439,6\n201#1:445,6\n242#1:498,6\n73#1:293\n73#1:294,9\n73#1:377\n73#1:303,6\n73#1:318,6\n89#1:334,6\n89#1:349,6\n89#1:358\n73#1:376\n180#1:414,6\n180#1:429,6\n196#1:462,6\n196#1:477,6\n196#1:490\n180#1:494\n238#1:515,6\n238#1:530,6\n238#1:541\n73#1:309,9\n73#1:324\n89#1:340,9\n89#1:355,3\n73#1:374,2\n180#1:420,9\n180#1:435\n196#1:468,9\n196#1:483\n196#1:488,2\n180#1:492,2\n238#1:521,9\n238#1:536\n238#1:539,2\n89#1:325\n89#1:326,8\n89#1:359\n180#1:403\n180#1:404,10\n180#1:495\n99#1:360\n100#1:361\n192#1:436\n194#1:437\n199#1:438\n204#1:451\n213#1:485\n214#1:486\n218#1:487\n241#1:497\n243#1:504\n247#1:537\n249#1:538\n196#1:452\n196#1:453,9\n196#1:491\n238#1:505\n238#1:506,9\n238#1:542\n59#1:543\n62#1:544\n62#1:545,2\n63#1:547\n63#1:548,2\n66#1:550\n66#1:551,2\n*E\n")
public final class SwitchAccountPageKt {
    // Draws one account. An outer box holds the badge, which appears only for the current account,
    // and then a row on a rounded card background with the avatar and the name. onClick and
    // onLongClick are wrapped in cached actions and handed to w1_2.E together with the card
    // modifier. After the body, a callback is stored so the composer can call AccountItem again
    // with the same arguments.
    @k0_2(endOffset = 7912, key = -1131700473, startOffset = 6028)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AccountItem(LinkedAccountItemResponse account, d70.a_2<y2_2> onClick, d70.a_2<y2_2> onLongClick, h0_2 composer, int changed) {
        int dirty = changed;
        h0_2 composerP = composer.p(-1131700473);
        // Bit groups 6, 0x30 and 0x180 hold the flags for account, onClick and onLongClick. Each
        // group the caller left at zero is set to its higher value (4, 32, 256) when the composer
        // reports the argument as changed, and to its lower value (2, 16, 128) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerP.v0(account) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerP.U(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerP.U(onLongClick) ? 256 : 128;
        }
        // With all three arguments unchanged, dirty is 2|16|128 = 146, and 146 & 0x93 = 146, so
        // only g0() runs. With a changed account, dirty is 148, and 148 & 0x93 = 144, so the body
        // runs.
        if (composerP.z((dirty & 0x93) != 146, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1131700473, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.AccountItem (SwitchAccountPage.kt:176)");
            }
            // The extended theme colours supply the badge, card and text colours used in the rest
            // of this method.
            ThemeColors themeColors = composerP.Z(ThemeKt.getLocalExtendedColors());
            g0_2.a_2 modifier = g0_2.q0;
            androidx.compose.ui.e_2.a.getClass();
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            int hashCode = Long.hashCode(m3.a0_2.l(composerP, 0));
            z0_2 localMap = composerP.D();
            g0_2 materialized = androidx.compose.ui.n_2.n(composerP, modifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // s() must return non-null. Otherwise m3.a0_2.r() runs and throw null raises a
            // NullPointerException, so no node setup happens.
            if (composerP.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composerP.Y();
            // m() decides between creating the node with nodeFactory and calling E(). Both paths
            // then receive the same measure policy, local map, hash, update and modifier calls
            // below.
            if (composerP.m()) {
                composerP.j0(nodeFactory);
            } else {
                composerP.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composerP, boxPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composerP, localMap, setLocalMap);
            Integer hashKey = hashCode;
            d70.p_2<h5.g_2, Integer, y2_2> setCompositeKeyHash = h5.g_2.a_2.j;
            u9_2.o(composerP, hashKey, setCompositeKeyHash);
            d70.l_2<h5.g_2, y2_2> updateMaterialized = h5.g_2.a_2.k;
            u9_2.l(composerP, updateMaterialized);
            d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composerP, materialized, setModifier);
            i0_2 boxScope = i0_2.a;
            // fallbackPortrait is set to null in both branches, so the avatar model further down
            // is either the portrait string or null.
            String fallbackPortrait;
            // The badge text, with font size and line height of 12, is emitted only when
            // getCurrent() is true. The else branch calls w0 with a different key and then o0 with
            // nothing in between.
            if (account.getCurrent()) {
                composerP.w0(629074223);
                long badgeFontSize = f6.b0_2.m(12);
                long badgeLineHeight = f6.b0_2.m(12);
                long badgeTextColor = themeColors.colorScheme.a;
                g0_2 badgeModifier = r0_2.a(boxScope.c(modifier, androidx.compose.ui.e_2.a_2.d), 10.0F);
                long badgeColor = themeColors.badgeBackground;
                float badgeCorner = 4;
                // The corner values 4, 10, 4, 4 go to u2.o_2.i, and c8_2.t is then applied with 8
                // and 2.
                g0_2 badgeBackground = c8_2.t(androidx.compose.foundation.x_2.c(badgeModifier, badgeColor, u2.o_2.i(badgeCorner, 10, badgeCorner, badgeCorner)), 8, 2);
                fallbackPortrait = null;
                g60_2.t("\u5f53\u524d", badgeBackground, badgeTextColor, null, badgeFontSize, null, null, null, 0L, null, null, badgeLineHeight, 0, false, 0, 0, null,
                        null, composerP, 24582, 48, 260072);
                composerP.o0();
            } else {
                fallbackPortrait = null;
                composerP.w0(629572021);
                composerP.o0();
            }
            // The card uses cardBackground with the radius-10 shape from u2.o_2.h, and the avatar
            // below is clipped with an equal shape.
            g0_2 cardModifier = s9_2.h(modifier, 0.0F, 1, null);
            long cardColor = themeColors.cardBackground;
            float cornerRadius = 10;
            g0_2 cardBackground = androidx.compose.foundation.x_2.c(cardModifier, cardColor, u2.o_2.h(cornerRadius));
            // 0x380 masks the onLongClick bits. Only the pattern 256, meaning the composer
            // reported a new onLongClick, forces a new TrailingAction. Otherwise the cached one is
            // reused unless nothing is cached yet.
            boolean longClickChanged = (dirty & 0x380) == 256;
            Object cachedLongClick = composerP.S();
            if (longClickChanged || cachedLongClick == h0_2.a_2.b) {
                // TrailingAction captures the onLongClick parameter, which is why it has to be
                // rebuilt whenever that parameter changes.
                final class TrailingAction extends o0_2 implements d70.a_2 {
                    public TrailingAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        onLongClick.invoke();
                    }
                }
                cachedLongClick = new TrailingAction();
                composerP.G(cachedLongClick);
            }
            d70.a_2 longClickAction = (d70.a_2) cachedLongClick;
            // onClick follows the same rule, with mask 0x70 and the value 32.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object cachedClick = composerP.S();
            if (clickChanged || cachedClick == h0_2.a_2.b) {
                final class LeadingAction extends o0_2 implements d70.a_2 {
                    public LeadingAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        onClick.invoke();
                    }
                }
                cachedClick = new LeadingAction();
                composerP.G(cachedClick);
            }
            // The row modifier combines the card background with the long-click wrapper and the
            // click wrapper through w1_2.E, and then applies c8_2.s with 15.
            g0_2 rowModifier = c8_2.s(w1_2.E(cardBackground, false, null, null, null, longClickAction, null, false, null, (d70.a_2) cachedClick, 239, null),
                    15);
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.foundation.layout.t_2.a.getClass();
            f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composerP, 48);
            int rowHash = Long.hashCode(m3.a0_2.l(composerP, 0));
            z0_2 rowLocalMap = composerP.D();
            g0_2 rowMaterialized = androidx.compose.ui.n_2.n(composerP, rowModifier);
            // This is the same non-null check of s() as for the box, done before the row node is
            // set up.
            if (composerP.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composerP.Y();
            if (composerP.m()) {
                composerP.j0(nodeFactory);
            } else {
                composerP.E();
            }
            u9_2.o(composerP, rowPolicy, setMeasurePolicy);
            u9_2.o(composerP, rowLocalMap, setLocalMap);
            unnamed.NodeUpdates.applyHashAndMaterialize(rowHash, composerP, setCompositeKeyHash, composerP, updateMaterialized);
            u9_2.o(composerP, rowMaterialized, setModifier);
            g9_2 rowScope = g9_2.a;
            String portrait = account.getPortrait();
            // If la0.r0_2.Q3 returns true for the portrait, null is passed as the image model. The
            // ic_default_avatar painter is supplied in the same call.
            String avatarModel = !la0.r0_2.Q3(portrait) ? portrait : fallbackPortrait;
            androidx.compose.ui.layout.n_2.a.getClass();
            androidx.compose.ui.layout.n_2 contentScale = androidx.compose.ui.layout.n_2.a_2.b;
            // The avatar size comes from s9_2.w with 64, and it is clipped by l_2.a with the same
            // radius-10 shape as the card.
            sg.z_2.b(avatarModel, null, androidx.compose.ui.draw.l_2.a(s9_2.w(modifier, 64), u2.o_2.h(cornerRadius)), null,
                    m5.e_2.c(Resources2.DrawableIds.ic_default_avatar, composerP, 0), null, null, null, null, null, contentScale, 0.0F, null, 0, false, composerP,
                    w4.e_2.m << 12 | 0x30, 6, 31720);
            v9_2.a(s9_2.B(modifier, 12), composerP, 6);
            String nickname = account.getNickname();
            // When Q3 returns true for the nickname, a fixed label is shown instead. The name then
            // uses font size 15, weight v0_2.y and textPrimary.
            String displayName = la0.r0_2.Q3(nickname) ? "\u7528\u6237" : nickname;
            long nameFontSize = f6.b0_2.m(15);
            v0_2.e.getClass();
            v0_2 fontWeight = v0_2.y;
            long nameColor = themeColors.textPrimary;
            g60_2.t(displayName, e9_2.p(rowScope, modifier, 1.0F, false, 2, null), nameColor, null, nameFontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerP, 1597440, 0, 262056);
            if (androidx.compose.material3.h_2.a(composerP)) {
                j0_2.P();
            }
        } else {
            composerP.g0();
        }
        // t() is called after either the body or the skip path. When it returns a scope, its d
        // field gets a callback that calls AccountItem again with the same account and actions,
        // passing changed | 1 through r6_2.a.
        s7_2 scope = composerP.t();
        if (scope != null) {
            final class AccountItemRecomposer extends o0_2 implements d70.p_2 {
                public AccountItemRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 recomposer, int ignored) {
                    SwitchAccountPageKt.AccountItem(account, onClick, onLongClick, recomposer, r6_2.a(changed | 1));
                }
            }
            AccountItemRecomposer recompose = new AccountItemRecomposer();
            ((q6_2) scope).d = recompose;
        }
    }

    // Draws the add-account row. It has a card background with radius 10 and a cached wrapper
    // around onClick applied through ModifierUtilsKt.clickable. Inside are an ic_add_account image
    // sized by s9_2.w with 64 and a fixed label. The label's font size is the value returned by
    // StatusBarStyleHelper.spacerThenTextSize, called with 12 and 15.
    @k0_2(endOffset = 8632, key = 2123866970, startOffset = 7934)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void AddAccountItem(d70.a_2<y2_2> onClick, h0_2 composer, int changed) {
        int dirty = changed;
        h0_2 composerP = composer.p(2123866970);
        // With a single argument, mask 6 holds onClick's bits: 4 when changed and 2 when
        // unchanged. The body is skipped when dirty & 3 equals 2, for example when dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composerP.U(onClick) ? 4 : 2) | changed;
        }
        if (composerP.z((dirty & 3) != 2, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(2123866970, dirty, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.AddAccountItem (SwitchAccountPage.kt:234)");
            }
            ThemeColors themeColors = composerP.Z(ThemeKt.getLocalExtendedColors());
            g0_2.a_2 modifier = g0_2.q0;
            g0_2 background = androidx.compose.foundation.x_2.c(s9_2.h(modifier, 0.0F, 1, null), themeColors.cardBackground, u2.o_2.h(10));
            // clickChanged is true when the onClick bits (mask 0xe) equal 4, and then
            // AddRowClickAction is rebuilt. Otherwise the cached one is kept once it exists.
            boolean clickChanged = (dirty & 0xe) == 4;
            Object cachedClick = composerP.S();
            if (clickChanged || cachedClick == h0_2.a_2.b) {
                final class AddRowClickAction extends o0_2 implements d70.a_2 {
                    public AddRowClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        onClick.invoke();
                    }
                }
                cachedClick = new AddRowClickAction();
                composerP.G(cachedClick);
            }
            g0_2 rowModifier = c8_2.s(ModifierUtilsKt.clickable(background, (d70.a_2) cachedClick), 15);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.foundation.layout.t_2.a.getClass();
            f1_2 rowPolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, centerVertically, composerP, 48);
            int hashCode = Long.hashCode(m3.a0_2.l(composerP, 0));
            z0_2 localMap = composerP.D();
            g0_2 materialized = androidx.compose.ui.n_2.n(composerP, rowModifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // Same non-null check of s() as in AccountItem, done before the row node is created or
            // reused.
            if (composerP.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composerP.Y();
            if (composerP.m()) {
                composerP.j0(nodeFactory);
            } else {
                composerP.E();
            }
            u9_2.o(composerP, rowPolicy, h5.g_2.a_2.g_4);
            u9_2.o(composerP, localMap, h5.g_2.a_2.f_4);
            u9_2.o(composerP, hashCode, h5.g_2.a_2.j);
            u9_2.l(composerP, h5.g_2.a_2.k);
            u9_2.o(composerP, materialized, h5.g_2.a_2.d_4);
            r3_2.d(m5.e_2.c(Resources2.DrawableIds.ic_add_account, composerP, 0), null, s9_2.w(modifier, 64), null, null, 0.0F, null, composerP,
                    w4.e_2.m | 0x1b0, 120);
            long fontSize = StatusBarStyleHelper.spacerThenTextSize(modifier, 12, composerP, 6, 15);
            v0_2.e.getClass();
            v0_2 fontWeight = v0_2.y;
            g60_2.t("\u6dfb\u52a0\u8d26\u53f7", null, themeColors.textPrimary, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerP, 1597446, 0, 262058);
            composerP.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composerP.g0();
        }
        // When t() yields a scope, its callback reruns AddAccountItem with onClick and with
        // changed | 1 passed through r6_2.a.
        s7_2 scope = composerP.t();
        if (scope != null) {
            final class AddAccountItemRecomposer extends o0_2 implements d70.p_2 {
                public AddAccountItemRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 recomposer, int ignored) {
                    SwitchAccountPageKt.AddAccountItem(onClick, recomposer, r6_2.a(changed | 1));
                }
            }
            AddAccountItemRecomposer recompose = new AddAccountItemRecomposer();
            ((q6_2) scope).d = recompose;
        }
    }

    // Page composable with no data parameters, so z receives only changed != 0 and changed & 1.
    // When z returns false, only g0() runs. The body resolves the view model, remembers three
    // holders, and emits the status bar and a column with the top bar and either the loading box
    // or the list. It then emits the loading dialog, the options sheet and the confirmation
    // dialog. Callbacks that touch only holders are cached once. Those that capture the view
    // model, state or navState are rebuilt when those inputs change.
    @k0_2(endOffset = 5965, key = -142701141, startOffset = 2489)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void SwitchAccountPage(@le0.m_2 h0_2 composer, int changed) {
        h0_2 composerP = composer.p(-142701141);
        if (composerP.z(changed != 0, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-142701141, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.SwitchAccountPage (SwitchAccountPage.kt:54)");
            }
            ThemeColors themeColors = composerP.Z(ThemeKt.getLocalExtendedColors());
            NavState navState = NavStateKt.useNavState(composerP, 0);
            composerP.R(1890788296);
            // A null owner stops the page with IllegalStateException, so the code below can rely
            // on owner.
            q2_2 owner = ka.b_2.a.c(composerP, ka.b_2.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            m2_2.c_2 factory = o9.a_2.a(owner, composerP, 0);
            composerP.R(1729797275);
            // Creation extras come from the owner when it is an androidx.lifecycle.a0_2, and from
            // ja.a_2.b_2.c otherwise. The view model is then resolved by class for that owner,
            // factory and extras.
            ja.a_2 extras = owner instanceof androidx.lifecycle.a0_2
                    ? ((androidx.lifecycle.a0_2) owner).getDefaultViewModelCreationExtras() : ja.a_2.b_2.c;
            i2_2 viewModelInstance = ka.o_2.b(SwitchAccountViewModel.class, owner, null, factory, extras, composerP, 36936, 0);
            // These two u0() calls match R(1729797275) and R(1890788296) above, in reverse order.
            composerP.u0();
            composerP.u0();
            SwitchAccountViewModel viewModel = (SwitchAccountViewModel) viewModelInstance;
            // state wraps viewModel.uiState, and every later read of isLoading, accounts and
            // isSwitching goes through state.getValue().
            h9_2 state = a9_2.b(viewModel.uiState, null, composerP, 0, 1);
            // Each holder is created only when the composer returns the empty marker, and the same
            // holder is used on later passes. menuOpen and confirmDeleteOpen start at FALSE, and
            // selectedAccount starts at null.
            Object cachedMenuOpen = composerP.S();
            h0_2.a.getClass();
            Object empty = h0_2.a_2.b;
            if (cachedMenuOpen == empty) {
                cachedMenuOpen = c9_2.g(Boolean.FALSE, null, 2, null);
                composerP.G(cachedMenuOpen);
            }
            d5_2 menuOpen = (d5_2) cachedMenuOpen;
            Object cachedSelected = composerP.S();
            if (cachedSelected == empty) {
                cachedSelected = c9_2.g(null, null, 2, null);
                composerP.G(cachedSelected);
            }
            d5_2 selectedAccount = (d5_2) cachedSelected;
            Object cachedConfirmOpen = composerP.S();
            if (cachedConfirmOpen == empty) {
                cachedConfirmOpen = c9_2.g(Boolean.FALSE, null, 2, null);
                composerP.G(cachedConfirmOpen);
            }
            d5_2 confirmDeleteOpen = (d5_2) cachedConfirmOpen;
            long statusBarColor = themeColors.topBarBackground;
            // The status bar gets topBarBackground, the same colour the top bar inside the column
            // uses.
            StatusBarKt.StatusBar(true, new n2_2(statusBarColor), composerP, 6, 0);
            g0_2.a_2 modifier = g0_2.q0;
            g0_2 columnModifier = androidx.compose.foundation.x_2.d(s9_2.f(modifier, 0.0F, 1, null), themeColors.colorScheme.n, null, 2, null);
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.foundation.layout.t_2.n_2 top = androidx.compose.foundation.layout.t_2.d;
            androidx.compose.ui.e_2.a.getClass();
            f1_2 columnPolicy = p0_2.b(top, androidx.compose.ui.e_2.a_2.n, composerP, 0);
            int hashCode = Long.hashCode(m3.a0_2.l(composerP, 0));
            z0_2 localMap = composerP.D();
            g0_2 materialized = androidx.compose.ui.n_2.n(composerP, columnModifier);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            if (composerP.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            composerP.Y();
            if (composerP.m()) {
                composerP.j0(nodeFactory);
            } else {
                composerP.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composerP, columnPolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(composerP, localMap, setLocalMap);
            Integer hashKey = hashCode;
            d70.p_2<h5.g_2, Integer, y2_2> setCompositeKeyHash = h5.g_2.a_2.j;
            u9_2.o(composerP, hashKey, setCompositeKeyHash);
            d70.l_2<h5.g_2, y2_2> updateMaterialized = h5.g_2.a_2.k;
            u9_2.l(composerP, updateMaterialized);
            d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composerP, materialized, setModifier);
            long topBarBackground = themeColors.topBarBackground;
            long topBarContent = themeColors.topBarContent;
            // The top bar uses topBarBackground both in its background modifier and as a
            // parameter. topBarContent is passed both directly and wrapped in n2_2.
            TopBarKt.TopBar("\u5207\u6362\u8d26\u53f7", null, false,
                    yb_2.D(androidx.compose.foundation.x_2.d(modifier, topBarBackground, null, 2, null)), topBarBackground, topBarContent, 0.0F, 0, new n2_2(topBarContent),
                    null, composerP, 6, 710);
            // Loading and list are exclusive. While isLoading is true only the box with et_2.F in
            // colorScheme.a is emitted, and neither the account list nor its footer is built.
            if (((SwitchAccountUiState) state.getValue()).isLoading) {
                composerP.w0(322255234);
                g0_2 boxModifier = s9_2.f(modifier, 0.0F, 1, null);
                f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                int boxHash = Long.hashCode(m3.a0_2.l(composerP, 0));
                z0_2 boxLocalMap = composerP.D();
                g0_2 boxMaterialized = androidx.compose.ui.n_2.n(composerP, boxModifier);
                if (composerP.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                composerP.Y();
                if (composerP.m()) {
                    composerP.j0(nodeFactory);
                } else {
                    composerP.E();
                }
                u9_2.o(composerP, boxPolicy, setMeasurePolicy);
                u9_2.o(composerP, boxLocalMap, setLocalMap);
                unnamed.NodeUpdates.applyHashAndMaterialize(boxHash, composerP, setCompositeKeyHash, composerP, updateMaterialized);
                u9_2.o(composerP, boxMaterialized, setModifier);
                et_2.F(null, themeColors.colorScheme.a, 0.0F, 0L, 0, 0.0F, composerP, 0, 61);
                composerP.I();
                composerP.o0();
            } else {
                composerP.w0(322524779);
                g0_2 listModifier = c8_2.w(c8_2.u(s9_2.h(modifier, 0.0F, 1, null), 15, 0.0F, 2, null), 0.0F, 12, 0.0F, 0.0F, 13, null);
                // The list builder captures state, viewModel and navState, so it is rebuilt when
                // any of them changes. selectedAccount and menuOpen are left out of the keys
                // because they are the same holders on every pass.
                boolean keysChanged = composerP.v0(state) | composerP.U(viewModel) | composerP.v0(navState);
                Object cachedList = composerP.S();
                if (keysChanged || cachedList == empty) {
                    @s1_2("SMAP\nSwitchAccountPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1\n+ 2 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt\n*L\n1#1,260:1\n168#2,13:261\n*S KotlinDebug\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1\n*L\n103#1:261,13\n*E\n")
                    final class AccountListBuilder extends o0_2 implements d70.l_2 {
                        public AccountListBuilder() {
                            super(1);
                        }

                        /**
                         * The builder reads accounts from state when it runs. It adds
                         * accounts.size() items with null as the second argument and a content
                         * type from IndexedItemResolver over NullKey, which is null for every
                         * index, and then adds the footer. Both item bodies are wrapped in c4.z_2
                         * with the same keys that LinkedAccountItemContent and AddAccountFooter
                         * declare.
                         */
                        public final void build(b1_2 listScope) {
                            List<LinkedAccountItemResponse> accounts = ((SwitchAccountUiState) state.getValue()).accounts;
                            NullKeyFunction nullKey = NullKeyFunction.NullKey;
                            int size = accounts.size();
                            IndexedItemResolver contentType = new IndexedItemResolver(nullKey, accounts);
                            LinkedAccountItemContent itemContent = new LinkedAccountItemContent(accounts, viewModel, selectedAccount, menuOpen);
                            listScope.o(size, null, contentType, (d70.r_2) new c4.z_2(802480018, true, itemContent));
                            AddAccountFooter footer = new AddAccountFooter(navState);
                            // The footer is added after all accounts, so the add-account row comes
                            // last, and it is still added when accounts is empty.
                            b1_2.e(listScope, null, null, new c4.z_2(-1685676516, true, footer), 3, null);
                        }

                        @Override
                        public Object invoke(Object listScope) {
                            build((b1_2) listScope);
                            return y2_2.a;
                        }
                    }
                    cachedList = new AccountListBuilder();
                    composerP.G(cachedList);
                }
                d70.l_2 listContent = (d70.l_2) cachedList;
                androidx.compose.foundation.lazy.h_2.h(listModifier, null, null, false, null, null, null, false, null, listContent, composerP,
                        6, 510);
                composerP.o0();
            }
            // isSwitching is read after the loading-or-list branch and passed to LoadingDialog.
            boolean switching = ((SwitchAccountUiState) state.getValue()).isSwitching;
            Object cachedDismissLoading = composerP.S();
            if (cachedDismissLoading == empty) {
                // NoOpAction.NoOp is a single shared instance, so storing it on the first pass is
                // enough.
                cachedDismissLoading = NoOpAction.NoOp;
                composerP.G(cachedDismissLoading);
            }
            LoadingDialogKt.LoadingDialog(switching, "\u5207\u6362\u4e2d...", (d70.a_2) cachedDismissLoading, composerP, 432, 0);
            // The loading dialog is emitted before composerP.I(), and the options sheet and the
            // confirmation dialog come after it.
            composerP.I();
            boolean menuVisible = isMenuOpen(menuOpen);
            // The sheet list has a single entry, at index 0, which is the index
            // MenuItemSelectedAction treats as delete.
            List list = f60.i0_2.l("\u5220\u9664");
            Object cachedDismissMenu = composerP.S();
            if (cachedDismissMenu == empty) {
                // DismissMenuAction captures only the menuOpen holder, which stays the same across
                // passes, so it is built once.
                final class DismissMenuAction extends o0_2 implements d70.a_2 {
                    public DismissMenuAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        SwitchAccountPageKt.setMenuOpen(menuOpen, false);
                    }
                }
                cachedDismissMenu = new DismissMenuAction();
                composerP.G(cachedDismissMenu);
            }
            d70.a_2 onDismissMenu = (d70.a_2) cachedDismissMenu;
            Object cachedMenuSelect = composerP.S();
            if (cachedMenuSelect == empty) {
                final class MenuItemSelectedAction extends o0_2 implements d70.l_2 {
                    public MenuItemSelectedAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object index) {
                        invoke(((Number) index).intValue());
                        return y2_2.a;
                    }

                    /**
                     * Any selection closes the sheet first. selectedAccount is left as it is so
                     * that the confirm step can still read it.
                     */
                    public final void invoke(int index) {
                        SwitchAccountPageKt.setMenuOpen(menuOpen, false);
                        // The first menu entry is the delete option
                        if (index == 0) {
                            SwitchAccountPageKt.setConfirmDeleteOpen(confirmDeleteOpen, true);
                        }
                    }
                }
                cachedMenuSelect = new MenuItemSelectedAction();
                composerP.G(cachedMenuSelect);
            }
            d70.l_2 onMenuItemSelected = (d70.l_2) cachedMenuSelect;
            Set highlightedIndices = a2_2.f(0);
            // SelectBottomSheet gets its visibility from menuOpen, along with the one-entry list,
            // both cached callbacks and the set from a2_2.f(0).
            SelectBottomSheetKt.SelectBottomSheet(menuVisible, list, onDismissMenu, onMenuItemSelected, false, 0, null, null, highlightedIndices, composerP, 100666800, 240);
            boolean confirmVisible = isConfirmDeleteOpen(confirmDeleteOpen);
            Object cachedDismissConfirm = composerP.S();
            if (cachedDismissConfirm == empty) {
                // Cancelling closes the dialog and clears selectedAccount, so the next select
                // action starts from a fresh selection.
                final class DismissConfirmAction extends o0_2 implements d70.a_2 {
                    public DismissConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    public final void run() {
                        SwitchAccountPageKt.setConfirmDeleteOpen(confirmDeleteOpen, false);
                        selectedAccount.setValue(null);
                    }
                }
                cachedDismissConfirm = new DismissConfirmAction();
                composerP.G(cachedDismissConfirm);
            }
            d70.a_2 onDismissConfirm = (d70.a_2) cachedDismissConfirm;
            // The confirm action calls into viewModel, so it is rebuilt when viewModel changes.
            // The holders it uses stay fixed.
            boolean viewModelChanged = composerP.U(viewModel);
            Object cachedConfirm = composerP.S();
            if (viewModelChanged || cachedConfirm == empty) {
                final class ConfirmDeleteAction extends o0_2 implements d70.a_2 {
                    public ConfirmDeleteAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return y2_2.a;
                    }

                    /**
                     * Steps run in this order: close the dialog, read the selection, delete by
                     * userId only when a selection exists, then clear it. A null selection, such
                     * as after a cancel, sends no delete request.
                     */
                    public final void run() {
                        SwitchAccountPageKt.setConfirmDeleteOpen(confirmDeleteOpen, false);
                        LinkedAccountItemResponse value = (LinkedAccountItemResponse) selectedAccount.getValue();
                        if (value != null) {
                            viewModel.deleteAccount(value.getUserId());
                        }
                        selectedAccount.setValue(null);
                    }
                }
                cachedConfirm = new ConfirmDeleteAction();
                composerP.G(cachedConfirm);
            }
            // HintDialog is driven by confirmDeleteOpen and receives the cancel action and then
            // the confirm action.
            HintDialogKt.HintDialog(confirmVisible, "\u786e\u5b9a\u5220\u9664\u8be5\u8d26\u53f7\u5417\uff1f", onDismissConfirm, (d70.a_2) cachedConfirm, composerP, 432, 0);
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            composerP.g0();
        }
        // When t() returns a scope, its callback reruns SwitchAccountPage with changed | 1 passed
        // through r6_2.a.
        s7_2 scope = composerP.t();
        if (scope != null) {
            final class SwitchAccountPageRecomposer extends o0_2 implements d70.p_2 {
                public SwitchAccountPageRecomposer() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 recomposer, int ignored) {
                    SwitchAccountPageKt.SwitchAccountPage(recomposer, r6_2.a(changed | 1));
                }
            }
            SwitchAccountPageRecomposer recompose = new SwitchAccountPageRecomposer();
            ((q6_2) scope).d = recompose;
        }
    }

    // unwrapState and readUiState both return state.getValue(); readUiState casts the value from
    // the raw type.
    public static final SwitchAccountUiState unwrapState(h9_2<SwitchAccountUiState> state) {
        return state.getValue();
    }

    // Unboxes the holder's Boolean. The holders that SwitchAccountPage creates start at FALSE, and
    // the setters shown only store booleans, so getValue() is not null for them.
    public static final boolean isMenuOpen(d5_2<Boolean> mutableValue) {
        return mutableValue.getValue().booleanValue();
    }

    // AccountSelectAction, DismissMenuAction and MenuItemSelectedAction call this method.
    // SwitchAccountPage reads the holder again through isMenuOpen each time it runs.
    public static final void setMenuOpen(d5_2<Boolean> mutableValue, boolean open) {
        mutableValue.setValue(open);
    }

    // Returns null when nothing is selected, which is the initial value and also the value after
    // either dialog action runs.
    public static final LinkedAccountItemResponse getSelectedAccount(d5_2<LinkedAccountItemResponse> mutableValue) {
        return mutableValue.getValue();
    }

    public static final void setSelectedAccount(d5_2<LinkedAccountItemResponse> mutableValue, LinkedAccountItemResponse account) {
        mutableValue.setValue(account);
    }

    // Same unboxing as isMenuOpen, applied to the confirmDeleteOpen holder, which also starts at
    // FALSE.
    public static final boolean isConfirmDeleteOpen(d5_2<Boolean> mutableValue) {
        return mutableValue.getValue().booleanValue();
    }

    // MenuItemSelectedAction writes true here for index 0, and both dialog actions write false.
    public static final void setConfirmDeleteOpen(d5_2<Boolean> mutableValue, boolean open) {
        mutableValue.setValue(open);
    }

    // AccountItemForward and AddAccountItemForward pass every argument, including changed, through
    // unchanged.
    public static final void AccountItemForward(LinkedAccountItemResponse account, d70.a_2 onClick, d70.a_2 onLongClick, h0_2 composer, int changed) {
        AccountItem(account, onClick, onLongClick, composer, changed);
    }

    public static final void AddAccountItemForward(d70.a_2 onClick, h0_2 composer, int changed) {
        AddAccountItem(onClick, composer, changed);
    }

    public static final SwitchAccountUiState readUiState(h9_2 state) {
        return (SwitchAccountUiState) state.getValue();
    }

    // updateMenuOpen and updateConfirmDeleteOpen delegate to the matching set methods.
    // updateSelectedAccount writes its holder directly, as setSelectedAccount does.
    public static final void updateMenuOpen(d5_2 mutableValue, boolean open) {
        setMenuOpen(mutableValue, open);
    }

    public static final LinkedAccountItemResponse readSelectedAccount(d5_2 mutableValue) {
        return (LinkedAccountItemResponse) mutableValue.getValue();
    }

    public static final void updateSelectedAccount(d5_2 mutableValue, LinkedAccountItemResponse account) {
        mutableValue.setValue(account);
    }

    public static final void updateConfirmDeleteOpen(d5_2 mutableValue, boolean open) {
        setConfirmDeleteOpen(mutableValue, open);
    }
}
