/*
 * Renders one favorites card: an outer node whose modifier extends the caller's with the constants
 * 12, 8 and 10 and the theme's cardBackground, holding a vertical node that runs the caller's
 * content lambda, then a fixed-size element, then a bottom row with an optional status label, the
 * user name and the formatted timestamp. FavoriteCard packs a per-parameter change word, skips the
 * whole body when every parameter is reported unchanged, and otherwise opens nested nodes in a
 * fixed order. At the end it stores FavoriteCardContentUpdater in the composer's scope so a later
 * pass can call FavoriteCard again with the same arguments.
 */
package app.favorites.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.y10_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import com.talbezo.zhiliao.R;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f6.b0_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import la0.y0_2;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.r_2;
import m3.s7_2;
import m3.u9_2;
import m3.z0_2;

import u2.o_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

/**
 * 收藏夹卡片组件
 */
@s1_2("SMAP\nFavoriteCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FavoriteCard.kt\ncom/example/app/presentation/pages/profile/favorites/components/FavoriteCardKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 5 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 6 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 7 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,85:1\n75#2:86\n118#3:87\n118#3:88\n118#3:121\n118#3:154\n70#4:89\n67#4,9:90\n77#4:234\n81#5,6:99\n88#5,6:114\n81#5,6:132\n88#5,6:147\n81#5,6:164\n88#5,6:179\n81#5,6:197\n88#5,6:212\n96#5:221\n96#5:225\n96#5:229\n96#5:233\n402#6,9:105\n411#6:120\n402#6,9:138\n411#6:153\n402#6,9:170\n411#6:185\n402#6,9:203\n411#6,3:218\n412#6,2:223\n412#6,2:227\n412#6,2:231\n87#7:122\n84#7,9:123\n94#7:230\n99#8:155\n97#8,8:156\n99#8:186\n95#8,10:187\n106#8:222\n106#8:226\n*S KotlinDebug\n*F\n+ 1 FavoriteCard.kt\ncom/example/app/presentation/pages/profile/favorites/components/FavoriteCardKt\n*L\n38#1:86\n44#1:87\n45#1:88\n51#1:121\n57#1:154\n41#1:89\n41#1:90,9\n41#1:234\n41#1:99,6\n41#1:114,6\n48#1:132,6\n48#1:147,6\n58#1:164,6\n58#1:179,6\n62#1:197,6\n62#1:212,6\n62#1:221\n58#1:225\n48#1:229\n41#1:233\n41#1:105,9\n41#1:120\n48#1:138,9\n48#1:153\n58#1:170,9\n58#1:185\n62#1:203,9\n62#1:218,3\n58#1:223,2\n48#1:227,2\n41#1:231,2\n48#1:122\n48#1:123,9\n48#1:230\n58#1:155\n58#1:156,8\n62#1:186\n62#1:187,10\n62#1:222\n58#1:226\n*E\n")
public final class FavoriteCardKt {
    // Parameters are read in the order modifier, userName, timestamp, status, content. Each owns a
    // three-bit slot in changed and dirty, starting at bit 1 (masks 6, 48, 384, 3072, 24576). The
    // caller supplies bit 0 of changed, and bit 0 of defaults marks an omitted modifier.
    @k0_2(endOffset = 2821, key = 1779523658, startOffset = 1087)
    @q_2
    @r_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void FavoriteCard(@le0.m_2 final g0_2 modifier, @le0.l_2 final String userName, @le0.l_2 final Date timestamp, final int status, @le0.l_2 final p_2<? super h0_2, ? super Integer, y2_2> content, @le0.m_2 h0_2 composer, final int changed, final int defaults) {
        // dirty starts as the caller's bits. For every slot the caller left at zero, it gains the
        // slot's 4-value when the comp2 check returns true and its 2-value when it returns false.
        int dirty = changed;
        g0_2 resolvedModifier;
        m0_2.p(userName, "userName");
        m0_2.p(timestamp, "timestamp");
        m0_2.p(content, "content");
        // Every later call goes through comp2, the value composer.p returns for key 1779523658,
        // the same key the annotation and the trace call carry.
        h0_2 comp2 = composer.p(1779523658);
        // With defaults bit 0 set, the modifier slot is forced to 6 so it is never compared;
        // g0_2.q0 replaces it only once the body runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (comp2.v0(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        // userName is tested with comp2.v0, timestamp and content with comp2.U, and status with
        // comp2.g. For example, if only timestamp differs, its slot gets 256 while the others hold
        // 2, 16, 1024 and 8192.
        if ((changed & 48) == 0) {
            dirty |= comp2.v0(userName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= comp2.U(timestamp) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= comp2.g(status) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= comp2.U(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the 2-value bit of each slot (2, 16, 128, 1024, 8192), and 9362 is
        // those slot bits alone. So the body is skipped only when all five slots hold their
        // 2-value and bit 0 is clear. For example, dirty 2+16+256+1024+8192 = 9490 masks to 9234,
        // which differs from 9362, so the body runs.
        if (comp2.z((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 1) != 0) {
                resolvedModifier = g0_2.q0;
            }
            if (j0_2.G()) {
                j0_2.Q(1779523658, dirty, -1, "com.example.app.presentation.pages.profile.favorites.components.FavoriteCard (FavoriteCard.kt:36)");
            }
            // One theme read supplies cardBackground for the card and textSecondary for all three
            // bottom texts.
            ThemeColors extendedColors = comp2.Z(ThemeKt.getLocalExtendedColors());
            // A new formatter is built on each run of the body with Locale.getDefault(). Its
            // pattern gives a four-digit year, month and day joined by dashes, then the 24-hour
            // hour and minute.
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // Only this outermost chain starts from the caller's (or default) modifier; the nested
            // nodes start from g0_2.q0.
            g0_2 modifier2 = androidx.compose.ui.draw.l_2.a(c8_2.t(s9_2.h(resolvedModifier, 0.0f, 1, null), 12, 8), o_2.h(10));
            g0_2 modifier3 = x_2.d(modifier2, extendedColors.cardBackground, null, 2, null);
            androidx.compose.ui.e_2.a.getClass();
            // Each node below follows the same steps: compute its measure policy, hash a0_2.l into
            // an int id, read comp2.D(), and build the node modifier with n_2.n. It then opens the
            // node and writes the policy, the D() value, the id and the modifier under the keys
            // g_4, f_4, j, k and d_4.
            f1_2 maybeCachedBoxMeasurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves.
            int id = Long.hashCode(a0_2.l(comp2, 0));
            z0_2 two = comp2.D();
            g0_2 one = n_2.n(comp2, modifier3);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            // If comp2.s() is null, a0_2.r() is called and throw null raises a
            // NullPointerException, so no node is opened past this point.
            if (comp2.s() == null) {
                a0_2.r();
                throw null;
            }
            comp2.Y();
            // comp2.j0 receives constructor when comp2.m() is true, and comp2.E() is called
            // otherwise. The field writes that follow run on both paths.
            if (comp2.m()) {
                comp2.j0(constructor);
            } else {
                comp2.E();
            }
            u9_2.o(comp2, maybeCachedBoxMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(comp2, two, h5.g_2.a_2.f_4);
            u9_2.o(comp2, Integer.valueOf(id), h5.g_2.a_2.j);
            u9_2.l(comp2, h5.g_2.a_2.k);
            u9_2.o(comp2, one, h5.g_2.a_2.d_4);
            g0_2.a_2 modifierCompanion = g0_2.q0;
            g0_2 modifier4 = s9_2.h(modifierCompanion, 0.0f, 1, null);
            // The vertical node gets its own modifier built from g0_2.q0 with 12 and 15.
            g0_2 modifier5 = c8_2.t(modifier4, 12, 15);
            t_2.a.getClass();
            f1_2 maybeCachedColumnMeasurePolicy = p0_2.b(t_2.d, androidx.compose.ui.e_2.a_2.n, comp2, 0);
            int id2 = Long.hashCode(a0_2.l(comp2, 0));
            z0_2 two2 = comp2.D();
            g0_2 one2 = n_2.n(comp2, modifier5);
            if (comp2.s() == null) {
                a0_2.r();
                throw null;
            }
            comp2.Y();
            if (comp2.m()) {
                comp2.j0(constructor);
            } else {
                comp2.E();
            }
            u9_2.o(comp2, maybeCachedColumnMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(comp2, two2, h5.g_2.a_2.f_4);
            unnamed.ComposeNodeUpdates.setCompositeKeyHash(id2, comp2, h5.g_2.a_2.j, comp2, h5.g_2.a_2.k);
            u9_2.o(comp2, one2, h5.g_2.a_2.d_4);
            // The content slot sits at bits 13 and 14 of dirty. Shifting right by 12 and masking
            // with 14 moves it to bits 1 and 2, the first slot of the lambda's changed value; for
            // example, 16384 becomes 4 and 8192 becomes 2.
            content.invoke(comp2, dirty >> 12 & 14);
            // Placed after content and before the bottom row, using a modifier built with 15.
            v9_2.a(s9_2.i(modifierCompanion, 15), comp2, 6);
            g0_2 modifier6 = s9_2.h(modifierCompanion, 0.0f, 1, null);
            t_2.f_2 arrangement = t_2.h;
            androidx.compose.ui.e_2.c_2 centerVertically = androidx.compose.ui.e_2.a_2.k;
            // The bottom row uses t_2.h with centerVertically. It nests a second row built from
            // t_2.b that holds the status label and the name, while the date text is emitted after
            // that inner row is closed.
            f1_2 maybeCachedRowMeasurePolicy = b9_2.e(arrangement, centerVertically, comp2, 6);
            int id3 = Long.hashCode(a0_2.l(comp2, 0));
            z0_2 two3 = comp2.D();
            g0_2 one3 = n_2.n(comp2, modifier6);
            if (comp2.s() == null) {
                a0_2.r();
                throw null;
            }
            comp2.Y();
            if (comp2.m()) {
                comp2.j0(constructor);
            } else {
                comp2.E();
            }
            u9_2.o(comp2, maybeCachedRowMeasurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(comp2, two3, h5.g_2.a_2.f_4);
            unnamed.ComposeNodeUpdates.setCompositeKeyHash(id3, comp2, h5.g_2.a_2.j, comp2, h5.g_2.a_2.k);
            u9_2.o(comp2, one3, h5.g_2.a_2.d_4);
            f1_2 maybeCachedRowMeasurePolicy2 = b9_2.e(t_2.b, centerVertically, comp2, 0);
            int id4 = Long.hashCode(a0_2.l(comp2, 0));
            z0_2 two4 = comp2.D();
            g0_2 one4 = n_2.n(comp2, modifierCompanion);
            if (comp2.s() == null) {
                a0_2.r();
                throw null;
            }
            comp2.Y();
            if (comp2.m()) {
                comp2.j0(constructor);
            } else {
                comp2.E();
            }
            u9_2.o(comp2, maybeCachedRowMeasurePolicy2, h5.g_2.a_2.g_4);
            u9_2.o(comp2, two4, h5.g_2.a_2.f_4);
            unnamed.ComposeNodeUpdates.setCompositeKeyHash(id4, comp2, h5.g_2.a_2.j, comp2, h5.g_2.a_2.k);
            u9_2.o(comp2, one4, h5.g_2.a_2.d_4);
            // Only status 1004 adds the R.string.status_1004_label text ahead of the name; any
            // other value, such as 0, takes the else branch. Both branches bracket their work with
            // comp2.w0 and comp2.o0 under different keys, and the else branch puts nothing between
            // them.
            if (status == 1004) {
                comp2.w0(91202018);
                String string = m5.i_2.d(R.string.status_1004_label, comp2, 0);
                long sp = b0_2.m(12);
                g60_2.t(string, null, extendedColors.textSecondary, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 24576, 0, 262122);
                comp2.o0();
            } else {
                comp2.w0(91433340);
                comp2.o0();
            }
            // Names of 16 or more characters are replaced by y0_2.D9(userName, 10) with "..."
            // appended. A 15-character or empty name is shown unchanged.
            String na = userName;
            if (userName.length() > 15) {
                na = y0_2.D9(userName, 10).concat("...");
            }
            g60_2.t(na, null, extendedColors.textSecondary, null, b0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 24576, 0, 262122);
            // Closes the inner row, so the date text below lands in the enclosing row after it.
            comp2.I();
            String text = dateFormat.format(timestamp);
            m0_2.o(text, "format(...)");
            long sp2 = b0_2.m(12);
            g60_2.t(text, null, extendedColors.textSecondary, null, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 24576, 0, 262122);
            if (y10_2.a(comp2)) {
                j0_2.P();
            }
        } else {
            // Reached when comp2.z returns false: only comp2.g0() runs, and no node, text or
            // formatter code above executes.
            comp2.g0();
        }
        // When comp2.t() returns a scope, its field d is set to an updater that calls FavoriteCard
        // again with the captured arguments. On null, nothing is registered.
        s7_2 scopeUpdateScope = comp2.t();
        if (scopeUpdateScope != null) {
            // Captures resolvedModifier, which is g0_2.q0 if the default was applied in the body
            // and the caller's value otherwise.
            final g0_2 modifierFinal = resolvedModifier;
            final class FavoriteCardContentUpdater extends o0_2 implements p_2 {
                public FavoriteCardContentUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Adapts the untyped two-argument call: it casts the composer, unboxes the
                    // Number and returns y2_2.a.
                    invoke((h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(h0_2 composer2, int ignoredChanged) {
                    // Passes r6_2.a(changed | 1), the original changed with bit 0 forced on,
                    // together with the same defaults. The ignoredChanged argument is not used.
                    FavoriteCardKt.FavoriteCard(modifierFinal, userName, timestamp, status, content, composer2, r6_2.a(changed | 1), defaults);
                }
            }
            FavoriteCardContentUpdater updaterFavoriteCard = new FavoriteCardContentUpdater();
            ((q6_2) scopeUpdateScope).d = updaterFavoriteCard;
        }
    }
}
