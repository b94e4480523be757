/*
 * Draws one participant cell of the call grid: for a list index it reads a VoipParticipantUi and
 * emits a column, centered horizontally, holding the participant's avatar image and, below a
 * spacer, the name. MultiCallAudioPage's GridContent builds one instance over the participant list
 * and wraps it in c4.z_2; n is the generic four-argument entry, which unboxes its arguments and
 * calls content.
 */
package app.voip;

import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import app.core2.Resources2;

import d60.y2_2;

import d70.r_2;

import f6.b0_2;

import java.util.List;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.u9_2;
import m3.z0_2;

import q2.g0_2;

import u2.o_2;

import voip.viewmodel.VoipParticipantUi;

public final class ItemContentLambda implements r_2 {
    /**
     * Read by index on every call, so each index given to content must be below the list's size,
     * or List.get throws IndexOutOfBoundsException.
     */
    public final List items;

    public ItemContentLambda(List items) {
        this.items = items;
    }

    @q_2
    public final void content(g0_2 itemScope, int index, h0_2 composer, int changed) {
        // The two-bit slots of itemScope (6) and index (0x30) are filled from the composer only
        // when changed leaves them zero, using 4 or 2 and 32 or 16. Since 0x93 keeps bits 0, 1, 4
        // and 7 and 146 is 0x92, the first argument to z is false only when bits 1, 4 and 7 are
        // set and bit 0 is clear; bit 7 can only come from changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.v0(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(index) ? 32 : 16;
        }
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The cast expects every element of items to be a VoipParticipantUi; any other element
            // throws ClassCastException here.
            VoipParticipantUi participant = (VoipParticipantUi) items.get(index);
            composer.w0(910685457);
            androidx.compose.ui.e_2.b_2 horizontalCenter = androidx.compose.ui.e_2.a_2.o;
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            f1_2 measurePolicy = p0_2.b(t_2.d, horizontalCenter, composer, 48);
            int hash = Long.hashCode(a0_2.l(composer, 0));
            z0_2 locals = composer.D();
            androidx.compose.ui.g0_2 materialized = n_2.n(composer, companion);
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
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
            u9_2.o(composer, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(composer, locals, h5.g_2.a_2.f_4);
            u9_2.o(composer, hash, h5.g_2.a_2.j);
            u9_2.l(composer, h5.g_2.a_2.k);
            u9_2.o(composer, materialized, h5.g_2.a_2.d_4);
            String avatar = participant.avatar;
            w4.e_2 placeholder = m5.e_2.c(Resources2.DrawableIds.imagePlaceholder, composer, 0);
            w4.e_2 error = m5.e_2.c(Resources2.DrawableIds.imagePlaceholder, composer, 0);
            androidx.compose.ui.layout.n_2 crop = androidx.compose.ui.layout.n_2.a_2.b;
            // The avatar gets size 64 from s9_2.w with o_2.h(8) applied through
            // androidx.compose.ui.draw.l_2.a, and both the placeholder and the error painter use
            // the same imagePlaceholder resource.
            androidx.compose.ui.g0_2 avatarModifier = androidx.compose.ui.draw.l_2.a(s9_2.w(companion, 64), o_2.h(8));
            int painterFlag = w4.e_2.m;
            sg.z_2.b(avatar, null, avatarModifier, placeholder, error, null, null, null, null, null, crop, 0.0F, null, 0,
                    false, composer, 0x30 | painterFlag << 9 | painterFlag << 12, 6, 31712);
            v9_2.a(s9_2.i(companion, 6), composer, 6);
            String name = participant.name;
            long nameColor = n2_2.g;
            long nameSize = b0_2.m(12);
            g60_2.t(name, null, nameColor, null, nameSize, null, null, null, 0L, null, null, 0L, b6.z_2.d, false, 1, 0,
                    null, null, composer, 24960, 24960, 241642);
            composer.I();
            composer.o0();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        // Reached only when z returns false, in which case no node or text is emitted for this
        // cell.
        composer.g0();
    }

    @Override
    public Object n(Object itemScope, Object index, Object composer, Object changed) {
        content((g0_2) itemScope, ((Number) index).intValue(), (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }
}
