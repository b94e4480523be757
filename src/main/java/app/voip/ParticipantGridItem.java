/*
 * Builds one grid cell for the participant at a given index: a clipped card holding an embedded
 * view from BlackFrameLayoutFactory, with a RendererAttacher for that participant as its update
 * callback. MultiCallVideoPage creates it with the participant list and scaling type. The grid
 * calls n with the item scope, index, composer and change bits, and n unboxes them into invoke.
 */
package app.voip;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import voip.viewmodel.VoipParticipantUi;

import d60.y2_2;

import d70.r_2;

import java.util.List;

import m3.a0_2;
import m3.h0_2;
import m3.j0_2;
import m3.q_2;
import m3.u9_2;
import m3.z0_2;

import org.webrtc.RendererCommon;

import q2.g0_2;

import u2.o_2;

public final class ParticipantGridItem implements r_2 {
    public final List $items;
    public final RendererCommon.ScalingType $scalingType;

    public ParticipantGridItem(List items, RendererCommon.ScalingType scalingType) {
        this.$items = items;
        this.$scalingType = scalingType;
    }

    @q_2
    public final void invoke(g0_2 $this$items, int index, h0_2 $composer, int $changed) {
        int dirty;
        // The item scope uses slot bits 1-2 (4 when v0 returns true, else 2) and the index uses
        // bits 4-5 (32 or 16), each queried only when the caller left its slot at zero.
        if (($changed & 6) == 0) {
            dirty = ($composer.v0($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.g(index) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7. The condition handed to z is false only when that gives
        // 146 (0x92), meaning bit 0 is clear and bits 1, 4 and 7 are set.
        if ($composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // The list captured at construction is indexed directly, so an index at or past its
            // size throws IndexOutOfBoundsException.
            VoipParticipantUi participant = (VoipParticipantUi) this.$items.get(index);
            $composer.w0(1606854545);
            androidx.compose.ui.g0_2.a_2 modifierCompanion = androidx.compose.ui.g0_2.q0;
            // The card is clipped with o_2.h(10), filled with n2_2.c through x_2.d and given 160
            // through s9_2.i.
            androidx.compose.ui.g0_2 clipped = androidx.compose.ui.draw.l_2.a(modifierCompanion, o_2.h(10));
            androidx.compose.ui.g0_2 cardModifier = s9_2.i(x_2.d(clipped, n2_2.c, null, 2, null), 160);
            f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
            int keyHash = Long.hashCode(a0_2.l($composer, 0));
            z0_2 locals = $composer.D();
            androidx.compose.ui.g0_2 materialized = n_2.n($composer, cardModifier);
            d70.a_2<h5.g_2> nodeConstructor = h5.g_2.a_2.b_5;
            // Same node setup as in MultiCallVideoPage: s() must be non-null, then Y(), then j0 or
            // E() depending on m().
            if ($composer.s() == null) {
                a0_2.r();
                throw null;
            }
            $composer.Y();
            if ($composer.m()) {
                $composer.j0(nodeConstructor);
            } else {
                $composer.E();
            }
            u9_2.o($composer, boxPolicy, h5.g_2.a_2.g_4);
            u9_2.o($composer, locals, h5.g_2.a_2.f_4);
            // keyHash is autoboxed to Integer for this setter.
            u9_2.o($composer, keyHash, h5.g_2.a_2.j);
            u9_2.l($composer, h5.g_2.a_2.k);
            u9_2.o($composer, materialized, h5.g_2.a_2.d_4);
            // The factory is stored only when the slot holds the sentinel, as the singleton never
            // needs replacing.
            Object rememberedFactory = $composer.S();
            Object empty = h0_2.a_2.b;
            if (rememberedFactory == empty) {
                rememberedFactory = BlackFrameLayoutFactory.INSTANCE;
                $composer.G(rememberedFactory);
            }
            d70.l_2 factory = (d70.l_2) rememberedFactory;
            androidx.compose.ui.g0_2 viewModifier = s9_2.f(modifierCompanion, 0.0F, 1, null);
            // A new RendererAttacher is stored when v0(participant) returns true or the slot is
            // empty, so the update callback always targets this index's current participant.
            boolean participantChanged = $composer.v0(participant);
            Object rememberedUpdate = $composer.S();
            if (participantChanged || rememberedUpdate == empty) {
                rememberedUpdate = new RendererAttacher(participant, this.$scalingType);
                $composer.G(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.e_2.b(factory, viewModifier, (d70.l_2) rememberedUpdate, $composer, 54, 0);
            // I() closes the card node, and o0 closes the w0(1606854545) group opened before it.
            $composer.I();
            $composer.o0();
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        // Skip path: g0() is called and nothing is emitted.
        $composer.g0();
    }

    @Override
    public Object n(Object o, Object o1, Object o2, Object o3) {
        invoke((g0_2) o, ((Number) o1).intValue(), (h0_2) o2, ((Number) o3).intValue());
        return y2_2.a;
    }
}
