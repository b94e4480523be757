/*
 * Builds one cell of the header's horizontal list. The cell reads the item at the given index from
 * $items. It then opens a column given centerHorizontally, which holds the RecipientAvatar, a 6.0f
 * spacer and the display name in $colors.textSecondary. MassRecipientsHeader creates one instance
 * each time it rebuilds the row, wraps it in z_2, and hands it over with the shortened list. n is
 * the entry point: it unboxes the index and the flag int and then calls itemContent.
 */
package app.lanvelia;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.foundation.lazy.i_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import b6.z_2;

import c4.k0_2;

import d60.y2_2;

import d70.r_2;

import h5.g_2;

import java.util.List;

import ui.theme.ThemeColors;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.u9_2;
import m3.z0_2;

import app.jalsalix.MassRecipientArg;

/**
 * 头部横向列表中单个接收者的条目：头像与名称。
 */
public final class HeaderRecipientItemContent implements r_2 {
    public final List $items;
    public final ThemeColors $colors;

    public HeaderRecipientItemContent(List list, ThemeColors colors) {
        this.$items = list;
        this.$colors = colors;
    }

    @Override
    public Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // A wrong argument type fails the cast with ClassCastException; it is not ignored.
        itemContent((i_2) obj, ((Number) obj2).intValue(), (h0_2) obj3, ((Number) obj4).intValue());
        return y2_2.a;
    }

    @k0_2(endOffset = 8862, key = 802480018, startOffset = 8824)
    @q_2
    public final void itemContent(i_2 $this$items, int index, h0_2 composer, int i) {
        int i2;
        // i2 collects change bits. Bit 4 is set when v0 returns true for $this$items, otherwise
        // bit 2. This only happens when the caller's i leaves both bits of 6 clear.
        if ((i & 6) == 0) {
            i2 = i | (composer.v0($this$items) ? 4 : 2);
        } else {
            i2 = i;
        }
        // In the same way, bit 32 or bit 16 records g(index), but only when the caller left the
        // bits of 48 empty.
        if ((i & 48) == 0) {
            i2 |= composer.g(index) ? 32 : 16;
        }
        // Worked case: with i = 0, v0 false and g false, i2 = 2 | 16 = 18, and 18 & 147 = 18,
        // which is not 146, so z gets true. z's result chooses between building the cell and
        // calling g0().
        if (composer.z((i2 & 147) != 146, i2 & 1)) {
            if (j0_2.G()) {
                j0_2.Q(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be below $items.size(). A larger index throws IndexOutOfBoundsException
            // here, before any layout call is made.
            MassRecipientArg massRecipientArg = (MassRecipientArg) this.$items.get(index);
            // This w0 is closed by the o0() at the end of the cell, after I().
            composer.w0(-1467296658);
            e_2.b_2 centerHorizontally = e_2.a_2.o;
            g0_2 modifier = g0_2.q0;

            f1_2 columnPolicy = p0_2.b(t_2.d, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localCompositionLocalProvider = composer.D();
            g0_2 materializeModifier = n_2.n(composer, modifier);
            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
            // If s() returns null, a0_2.r() runs, and should it return, throw null raises a
            // NullPointerException.
            if (composer.s() == null) {
                a0_2.r();
                throw null;
            }
            composer.Y();
            // m() chooses between j0 with nodeFactory and E(). Only the first path uses the
            // factory.
            if (composer.m()) {
                composer.j0(nodeFactory);
            } else {
                composer.E();
            }
            // The column policy, the locals, the hash from a0_2.l and the modifier reach u9_2 in
            // this fixed order, with u9_2.l placed between the hash and the modifier.
            u9_2.o(composer, columnPolicy, g_2.a_2.g_4);
            u9_2.o(composer, localCompositionLocalProvider, g_2.a_2.f_4);
            u9_2.o(composer, Integer.valueOf(hashCode), g_2.a_2.j);
            u9_2.l(composer, g_2.a_2.k);
            u9_2.o(composer, materializeModifier, g_2.a_2.d_4);
            // The avatar and the name both come from the same MassRecipientArg, so they always
            // describe the item at index.
            MassRecipientsComponentsKt.RecipientAvatar(massRecipientArg, composer, 0);
            v9_2.a(s9_2.i(g0_2.q0, 6.0f), composer, 6);
            g60_2.t(massRecipientArg.displayName, null, this.$colors.textSecondary, null, 0L, null, null, null, 0L, null, null, 0L, z_2.d, false, 1, 0, null, null, composer, 0, 24960, 241658);
            // The closings run in reverse of the openings: I() for the Y() above, then o0() for
            // the w0 group.
            composer.I();
            composer.o0();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // When z returns false, no cell content is built and g0() runs instead.
            composer.g0();
        }
    }
}
