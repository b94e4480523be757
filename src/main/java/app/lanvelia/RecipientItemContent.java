/*
 * Builds one row of the bottom-sheet list. The row reads the item at the given index from $items.
 * It holds the RecipientAvatar, a spacer passed 10.0f through s9_2.B, and a column with the
 * display name in $colors.textPrimary above the userId in $colors.textSecondary.
 * RecipientListBuilder creates one instance over the full recipient list and wraps it in z_2. n
 * unboxes the index and the flags and then calls itemContent. Because the row nests a column, two
 * Y() openings must be matched by two I() closings in reverse order.
 */
package app.lanvelia;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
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
 * 底部弹层列表中单个接收者的条目：头像、名称与 userId。
 */
public final class RecipientItemContent implements r_2 {
    public final List $items;
    public final ThemeColors $colors;

    public RecipientItemContent(List list, ThemeColors colors) {
        this.$items = list;
        this.$colors = colors;
    }

    @Override
    public Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        // A wrong argument type fails the cast with ClassCastException.
        itemContent((i_2) obj, ((Number) obj2).intValue(), (h0_2) obj3, ((Number) obj4).intValue());
        return y2_2.a;
    }

    @k0_2(endOffset = 8862, key = 802480018, startOffset = 8824)
    @q_2
    public final void itemContent(i_2 $this$items, int index, h0_2 composer, int i) {
        int i2;
        // Bit 4 or bit 2 records v0($this$items), and bit 32 or bit 16 below records g(index).
        // Each is set only when the caller's i leaves that field clear.
        if ((i & 6) == 0) {
            i2 = i | (composer.v0($this$items) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(index) ? 32 : 16;
        }
        // Examples: with i = 0 and both checks true, i2 = 4 | 32 = 36, and 36 & 147 = 0, so z gets
        // true. With i = 128 and both checks false, i2 = 146, so z gets false.
        if (composer.z((i2 & 147) != 146, i2 & 1)) {
            if (j0_2.G()) {
                j0_2.Q(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be below $items.size(); a larger index throws IndexOutOfBoundsException
            // before any layout call.
            MassRecipientArg massRecipientArg = (MassRecipientArg) this.$items.get(index);
            // This w0 is closed by the o0() after both I() calls.
            composer.w0(-1287652943);
            g0_2 fillWidth = s9_2.h(g0_2.q0, 0.0f, 1, null);
            g0_2 rowModifier = c8_2.u(fillWidth, 0.0f, 10, 1, null);
            e_2.c_2 centerVertically = e_2.a_2.l;

            // The row policy comes from t_2.b with centerVertically. The nodeFactory declared next
            // is reused for the inner column.
            f1_2 rowPolicy = b9_2.e(t_2.b, centerVertically, composer, 48);

            int hashCode = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localCompositionLocalProvider = composer.D();
            g0_2 materializeModifier = n_2.n(composer, rowModifier);

            d70.a_2<g_2> nodeFactory = g_2.a_2.b_5;
            // Null guard: a null s() leads to a0_2.r(), and then to a NullPointerException from
            // throw null if that returns.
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
            u9_2.o(composer, rowPolicy, g_2.a_2.g_4);
            u9_2.o(composer, localCompositionLocalProvider, g_2.a_2.f_4);
            u9_2.o(composer, Integer.valueOf(hashCode), g_2.a_2.j);
            u9_2.l(composer, g_2.a_2.k);
            u9_2.o(composer, materializeModifier, g_2.a_2.d_4);
            MassRecipientsComponentsKt.RecipientAvatar(massRecipientArg, composer, 0);
            v9_2.a(s9_2.B(g0_2.q0, 10.0f), composer, 6);
            // The inner column computes its own policy, hash and locals. Because it is built after
            // the avatar and the spacer, it follows them inside the row.
            f1_2 columnPolicy = p0_2.b(t_2.d, e_2.a_2.n, composer, 0);
            int hashCode2 = Long.hashCode(a0_2.l(composer, 0));
            z0_2 localCompositionLocalProvider2 = composer.D();
            // Materializing the bare g0_2.q0 gives the column no extra modifier.
            g0_2 materializeModifier2 = n_2.n(composer, g0_2.q0);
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
            u9_2.o(composer, columnPolicy, g_2.a_2.g_4);
            u9_2.o(composer, localCompositionLocalProvider2, g_2.a_2.f_4);
            u9_2.o(composer, Integer.valueOf(hashCode2), g_2.a_2.j);
            u9_2.l(composer, g_2.a_2.k);
            u9_2.o(composer, materializeModifier2, g_2.a_2.d_4);
            g60_2.t(massRecipientArg.displayName, null, this.$colors.textPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
            String str = massRecipientArg.userId;
            long secondaryColor = this.$colors.textSecondary;

            // The userId line passes z_2.d and 1 in the same slots the header uses for its name
            // line.
            g60_2.t(str, null, secondaryColor, null, 0L, null, null, null, 0L, null, null, 0L, z_2.d, false, 1, 0, null, null, composer, 0, 24960, 241658);
            // The first I() closes the inner column and the second closes the row, mirroring the
            // two Y() calls. o0() then closes the w0 group last.
            composer.I();
            composer.I();
            composer.o0();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            // When z returns false, no row content is built and g0() runs instead.
            composer.g0();
        }
    }
}
