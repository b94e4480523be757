/*
 * Emits one menu entry from a MallMenuItemUi: an outer row node holding an icon box with the
 * item's icon and an optional count badge, then a v9_2.a element and the title text in the theme's
 * textColor. MallMenuItem first folds $changed and $default into a dirty mask, then either builds
 * the nested nodes or only calls g0 when the composer's check on dirty fails. Every node is built
 * the same way: measure policy, key hash, locals and materialized modifier are computed first,
 * then the node is opened, its setters are applied, and composer.I() later closes it. At the end,
 * a MallMenuItemLambda capturing the item and the resolved modifier is stored in the scope
 * returned by composer.t().
 */
package app.coupon.ui;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.p7_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.foundation.y0_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import app.util4.ModifierUtilsKt;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import le0.l_2;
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

import u2.o_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import unnamed.ComposeNodes;

@s1_2("SMAP\nMallMenuItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MallMenuItem.kt\ncom/example/app/presentation/pages/profile/mall/components/MallMenuItemKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 8 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,78:1\n75#2:79\n1#3:80\n87#4:81\n84#4,9:82\n94#4:193\n81#5,6:91\n88#5,6:106\n81#5,6:124\n88#5,6:139\n81#5,6:159\n88#5,6:174\n96#5:183\n96#5:187\n96#5:192\n402#6,9:97\n411#6:112\n402#6,9:130\n411#6:145\n402#6,9:165\n411#6,3:180\n412#6,2:185\n412#6,2:190\n70#7:113\n66#7,10:114\n70#7:150\n68#7,8:151\n77#7:184\n77#7:188\n118#8:146\n118#8:147\n118#8:148\n118#8:149\n118#8:189\n*S KotlinDebug\n*F\n+ 1 MallMenuItem.kt\ncom/example/app/presentation/pages/profile/mall/components/MallMenuItemKt\n*L\n36#1:79\n37#1:81\n37#1:82,9\n37#1:193\n37#1:91,6\n37#1:106,6\n43#1:124,6\n43#1:139,6\n52#1:159,6\n52#1:174,6\n52#1:183\n43#1:187\n37#1:192\n37#1:97,9\n37#1:112\n43#1:130,9\n43#1:145\n52#1:165,9\n52#1:180,3\n43#1:185,2\n37#1:190,2\n43#1:113\n43#1:114,10\n52#1:150\n52#1:151,8\n52#1:184\n43#1:188\n49#1:146\n54#1:147\n56#1:148\n57#1:149\n69#1:189\n*E\n")
public final class MallMenuItemKt {
    @k0_2(endOffset = 2603, key = 746083778, startOffset = 1120)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MallMenuItem(@l_2 final MallMenuItemUi item, @m_2 g0_2 modifier, @m_2 h0_2 $composer, final int $changed, final int $default) {
        g0_2 currentModifier;
        m0_2.p(item, "item");
        // The key passed here equals the k0_2 annotation key and the key in the j0_2.Q trace call;
        // the returned composer is used for the rest of the method.
        h0_2 composer = $composer.p(746083778);
        int dirty;
        // When neither bit of 6 is set in $changed, the item's bits come from composer.v0(item): 4
        // when it returns true, 2 otherwise. For example, $changed 0 with v0 true gives dirty 4.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.v0(item) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Bit 2 of $default marks modifier as not passed: dirty then gets 48, and the value is
        // replaced by g0_2.q0 only once the body runs. Otherwise, if $changed has neither bit of
        // 48, v0(modifier) adds 32 or 16.
        int modifierDefaulted = $default & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if (($changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composer.v0(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The first argument is false only when dirty & 19 equals 18, as with dirty 18 built from
        // bits 2 and 16. Dirty 52 (4 | 48) gives 16 and passes true.
        if (composer.z((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The default is applied inside this branch, so when the body is skipped
                // currentModifier keeps the caller's value.
                currentModifier = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(746083778, dirty, -1, "com.example.app.presentation.pages.profile.mall.components.MallMenuItem (MallMenuItem.kt:34)");
            }
            // colors is read only for textColor in the title below.
            ThemeColors colors = composer.Z(ThemeKt.getLocalExtendedColors());
            d70.a_2<y2_2> onClickAction = item.onClick;
            g0_2 clickModifier;
            // A null onClick, or a null result from noRippleClickable, leaves clickModifier as
            // g0_2.q0, so the caller's modifier is combined with g0_2.q0 alone.
            if (onClickAction == null || (clickModifier = ModifierUtilsKt.noRippleClickable(g0_2.q0, onClickAction)) == null) {
                clickModifier = g0_2.q0;
            }
            g0_2 rowModifier = currentModifier.d6(clickModifier);
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.b_2 centerVertically = androidx.compose.ui.e_2.a_2.o;
            t_2.a.getClass();
            // The row's measure policy, key hash, locals and materialized modifier are all
            // computed before the node is opened, and the icon box and badge keep this same order.
            f1_2 rowMeasurePolicy = p0_2.b(t_2.d, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 rowLocals = composer.D();
            g0_2 rowMaterialized = n_2.n(composer, rowModifier);
            h5.g_2.x1.getClass();
            // nodeFactory and the setter functions fetched below are reused for all three nodes.
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // A null composer.s() ends the method: a0_2.r() is called, and if it returns, throw
            // null raises a NullPointerException.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            // composer.m() chooses between j0 with nodeFactory and E(); both paths are followed by
            // the same setter calls.
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(composer, rowMeasurePolicy, setMeasurePolicy);
            p_2<h5.g_2, z0_2, y2_2> setLocals = h5.g_2.a_2.f_4;
            u9_2.o(composer, rowLocals, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(composer, rowKeyHashValue, setKeyHash);
            d70.l_2<h5.g_2, y2_2> reuse = h5.g_2.a_2.k;
            // reuse is applied between the key hash and the modifier. For the icon box and badge,
            // ComposeNodes.setCompositeKeyHash receives setKeyHash and reuse in place of these two
            // calls.
            u9_2.l(composer, reuse);
            p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(composer, rowMaterialized, setModifier);
            androidx.compose.ui.e_2 centerAlignment = androidx.compose.ui.e_2.a_2.d;
            g0_2.a_2 companion = g0_2.q0;
            // The icon box uses centerAlignment with false and the unmodified companion modifier,
            // and its node is opened in the same sequence as the row.
            f1_2 iconBoxMeasurePolicy = c0_2.k(centerAlignment, false);
            int iconBoxKeyHash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 iconBoxLocals = composer.D();
            g0_2 iconBoxMaterialized = n_2.n(composer, companion);
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            u9_2.o(composer, iconBoxMeasurePolicy, setMeasurePolicy);
            u9_2.o(composer, iconBoxLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, reuse);
            u9_2.o(composer, iconBoxMaterialized, setModifier);
            // item.iconRes is resolved through m5.e_2.c and passed to r3_2.d with
            // s9_2.w(companion, 46), so it is emitted inside the icon box.
            r3_2.d(m5.e_2.c(item.iconRes, composer, 0), null, s9_2.w(companion, 46), null, null, 0.0f, null, composer, w4.e_2.m | 432, 120);
            // Only positive counts show a badge.
            Number badge = item.badgeCount;
            if (badge == null || badge.intValue() <= 0) {
                badge = null;
            }
            // The two branches call w0 with different keys, 707980044 and 707980045, and each is
            // followed by o0, so going from no badge to a badge changes the key.
            if (badge == null) {
                composer.w0(707980044);
                composer.o0();
            } else {
                composer.w0(707980045);
                int intValue = badge.intValue();
                // The background is built on p7_2.m(companion, 9, 0.0f, 2, null) with a fixed
                // p2_2.d color and o_2.k().
                g0_2 badgeBackground = androidx.compose.foundation.x_2.c(p7_2.m(companion, 9, 0.0f, 2, null), p2_2.d(4294917180L), o_2.k());
                n2_2.b.getClass();
                long badgeColor = n2_2.g;
                // badgeColor is passed both to y0_2.i here and as the badge text color, so the two
                // always match.
                g0_2 badgeModifier = s9_2.w(y0_2.i(badgeBackground, 1, badgeColor, o_2.a), 18);
                f1_2 badgeMeasurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                int badgeKeyHash = Long.hashCode(a0_2.l(composer, 0));
                z0_2 badgeLocals = composer.D();
                g0_2 badgeMaterialized = n_2.n(composer, badgeModifier);
                if (composer.s() == null) {
                    a0_2.r();
                    throw null;
                }
                composer.Y();
                if (composer.m()) {
                    composer.j0(nodeFactory);
                } else {
                    composer.E();
                }
                u9_2.o(composer, badgeMeasurePolicy, setMeasurePolicy);
                u9_2.o(composer, badgeLocals, setLocals);
                ComposeNodes.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer, reuse);
                u9_2.o(composer, badgeMaterialized, setModifier);
                // The count is shown as plain decimal text with no cap: badgeCount 7 gives "7",
                // and 1234 gives "1234".
                g60_2.t(String.valueOf(intValue), null, badgeColor, null, b0_2.m(12), null, null, null, 0L, null, null, b0_2.m(12), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                // This closes the badge node before the badge branch ends. The icon box is closed
                // right after both branches, so the badge sits inside the icon box.
                composer.I();
                composer.o0();
            }
            composer.I();
            // Emitted after the icon box closes and before the title, as a child of the outer row.
            v9_2.a(s9_2.i(companion, 10), composer, 6);
            String titleText = item.title;
            long m7 = b0_2.m(12);
            long m8 = b0_2.m(17);
            // The title shows item.title in colors.textColor, with 12 and 17 passed through
            // b0_2.m.
            g60_2.t(titleText, null, colors.textColor, null, m7, null, null, null, 0L, null, null, m8, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
            // Closes the outer row node opened at the start of the body.
            composer.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // When the check fails, only g0 is called and none of the nodes are emitted.
            composer.g0();
        }
        // This holds g0_2.q0 when the modifier was defaulted and the body ran; otherwise it holds
        // the caller's modifier.
        final g0_2 capturedModifier = currentModifier;
        s7_2 scopeUpdateScope = composer.t();
        // When composer.t() returns null, no lambda is stored and the method returns.
        if (scopeUpdateScope == null) {
            return;
        }
        // Calls MallMenuItem again with the same item, capturedModifier and $default, and with
        // $changed | 1 passed through r6_2.a. For example, $changed 0 becomes r6_2.a(1).
        final class MallMenuItemLambda extends o0_2 implements p_2 {
            public MallMenuItemLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((h0_2) composer, ((Number) force).intValue());
                return y2_2.a;
            }

            public final void invoke(h0_2 $composer2, int force) {
                MallMenuItemKt.MallMenuItem(item, capturedModifier, $composer2, r6_2.a($changed | 1), $default);
            }
        }
        // The lambda is stored in field d after a cast to q6_2; if t() returns another type, the
        // cast throws ClassCastException.
        MallMenuItemLambda mallMenuItemLambda = new MallMenuItemLambda();
        ((q6_2) scopeUpdateScope).d = mallMenuItemLambda;
    }
}
