/*
 * Draws nine bars whose base heights come from a fixed list, and can make each bar's height swing
 * around its base. Three levels of layout nodes are emitted through one repeated sequence of
 * composer calls: an outer container, a row, and one childless box per bar. When animating, each
 * bar gets its own animated value with a remembered start delay and a randomized duration. After
 * composing, it stores a lambda on the object returned by t() that calls the function again with
 * the resolved arguments.
 */
package app.chat.list;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.x_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;

import c4.k0_2;

import d60.y2_2;

import f2.a4_2;
import f2.f2_2;
import f2.g1_2;
import f2.i1_2;
import f2.n1_2;
import f2.u0_2;

import java.util.List;

import le0.m_2;

import m3.a0_2;
import m3.h0_2;
import m3.h9_2;
import m3.j0_2;
import m3.q6_2;
import m3.q_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;
import m3.y_2;
import m3.z0_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

/* compiled from: WaveformAnimation.kt */
public final class WaveformAnimationKt {

    /**
     * Parameter i carries per-argument bit fields from the caller, and i2 flags arguments left at
     * their defaults (bit 0 modifier, bit 1 color, bit 2 animating).
     */
    @k0_2(endOffset = 3560, key = 1925092213, startOffset = 1190)
    @q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void waveformAnimation(@m_2 g0_2 modifier, @m_2 n2_2 color, boolean z, @m_2 h0_2 composer, int i, int i2) {
        // Seventeen is the largest base height, and the swing formula below measures each bar's
        // distance from it.
        List heights = f60.j0_2.Q(Float.valueOf(16.0f), Float.valueOf(14.0f), Float.valueOf(10.0f), Float.valueOf(15.0f), Float.valueOf(13.0f), Float.valueOf(17.0f), Float.valueOf(15.0f), Float.valueOf(13.0f), Float.valueOf(14.0f));
        int i3 = i;
        h0_2 startRestartGroup = composer.p(1925092213);
        // Each argument owns a two-bit field in i3 (6, 0x30, 0x180); a defaulted argument gets
        // both bits, otherwise a zero caller field is filled from v0 or c as the high bit (4, 32,
        // 256) or the low bit (2, 16, 128).
        int modifierDefault = i2 & 1;
        g0_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.v0(modifier) ? 4 : 2) | i;
        }
        int colorDefault = i2 & 2;
        n2_2 color2 = color;
        if (colorDefault != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= startRestartGroup.v0(color) ? 32 : 16;
        }
        int animatingDefault = i2 & 4;
        boolean z2 = z;
        if (animatingDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= startRestartGroup.c(z) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and each field's low bit, so it equals 146 only when bit 0
        // is clear and every field holds its low-bit value; when z returns false the else branch
        // calls g0 and nothing is emitted.
        if (startRestartGroup.z((i3 & 0x93) != 146, i3 & 1)) {
            if (modifierDefault != 0) {
                // Defaults are substituted only on the composing path, and the restart lambda
                // captures these resolved values.
                modifier2 = g0_2.q0;
            }
            if (colorDefault != 0) {
                color2 = null;
            }
            if (animatingDefault != 0) {
                z2 = false;
            }
            if (j0_2.G()) {
                j0_2.Q(1925092213, i3, -1, "com.example.app.presentation.pages.conversation.chat.components.WaveformAnimation (WaveformAnimation.kt:31)");
            }
            ThemeColors themeColors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            // An explicit bar color overrides the theme color
            long barColor = color2 != null ? color2.a : themeColors.listeningBarLeft.value;
            t_2 arrangement = t_2.a;
            // Node order: s() must be non-null, or a0_2.r() runs and the call ends in a throw;
            // then Y(), then j0 with the constructor when m() is true or E() otherwise, then
            // measure policy, local map, key hash, initNode and modifier. The row and each bar
            // repeat this order.
            f1_2 measurePolicy = p0_2.b(t_2.e, androidx.compose.ui.e_2.a_2.o, startRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(a0_2.l(startRestartGroup, 0));
            z0_2 localMap = startRestartGroup.D();
            g0_2 materialized = androidx.compose.ui.n_2.n(startRestartGroup, modifier2);
            d70.a_2<h5.g_2> constructor = h5.g_2.a_2.b_5;
            if (startRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            startRestartGroup.Y();
            if (startRestartGroup.m()) {
                startRestartGroup.j0(constructor);
            } else {
                startRestartGroup.E();
            }
            d70.p_2<h5.g_2, f1_2, y2_2> setMeasurePolicy = h5.g_2.a_2.g_4;
            u9_2.o(startRestartGroup, measurePolicy, setMeasurePolicy);
            d70.p_2<h5.g_2, z0_2, y2_2> setLocalMap = h5.g_2.a_2.f_4;
            u9_2.o(startRestartGroup, localMap, setLocalMap);
            d70.p_2<h5.g_2, Integer, y2_2> setKeyHash = h5.g_2.a_2.j;
            u9_2.o(startRestartGroup, Integer.valueOf(compositeKeyHash), setKeyHash);
            d70.l_2<h5.g_2, y2_2> initNode = h5.g_2.a_2.k;
            u9_2.l(startRestartGroup, initNode);
            d70.p_2<h5.g_2, g0_2, y2_2> setModifier = h5.g_2.a_2.d_4;
            u9_2.o(startRestartGroup, materialized, setModifier);

            // Row of bars, 3 apart
            androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.m;
            t_2.f_2 spacing = arrangement.G(3);
            g0_2.a_2 rowModifier = g0_2.q0;
            f1_2 rowPolicy = b9_2.e(spacing, verticalAlignment, startRestartGroup, 54);
            int rowKeyHash = Long.hashCode(a0_2.l(startRestartGroup, 0));
            z0_2 rowLocalMap = startRestartGroup.D();
            g0_2 rowMaterialized = androidx.compose.ui.n_2.n(startRestartGroup, rowModifier);
            if (startRestartGroup.s() == null) {
                a0_2.r();
                throw null;
            }
            startRestartGroup.Y();
            if (startRestartGroup.m()) {
                startRestartGroup.j0(constructor);
            } else {
                startRestartGroup.E();
            }
            u9_2.o(startRestartGroup, rowPolicy, setMeasurePolicy);
            u9_2.o(startRestartGroup, rowLocalMap, setLocalMap);
            u9_2.o(startRestartGroup, Integer.valueOf(rowKeyHash), setKeyHash);
            u9_2.l(startRestartGroup, initNode);
            u9_2.o(startRestartGroup, rowMaterialized, setModifier);
            // Opens a group keyed -110478045 around the loop; the o0 after the loop closes it.
            startRestartGroup.w0(-110478045);
            int i8 = 0;
            for (Object next : heights) {
                int i9 = i8 + 1;
                // Guards the index counter against int overflow; with nine heights it stays within
                // 0 to 8.
                if (i8 < 0) {
                    f60.j0_2.b0();
                    throw null;
                }
                float floatValue = ((Number) next).floatValue();
                if (z2) {
                    startRestartGroup.w0(-982668452);
                    i1_2 transition = n1_2.i("waveform", startRestartGroup, 6, 0);
                    // Half of the swing range, at least 1
                    float max = Math.max(2.0F, 17.0F - floatValue) / 2;
                    boolean g2 = startRestartGroup.g(i8);
                    Object S = startRestartGroup.S();
                    // Random start delay, remembered per bar index
                    if (g2 || S == h0_2.a_2.b) {
                        S = Integer.valueOf((int) (Math.random() * 1000.0d));
                        startRestartGroup.G(S);
                    }
                    int delay = ((Number) S).intValue();
                    // The first tween argument is 300 plus 0 to 99, drawn on every pass and not
                    // stored, unlike the delay.
                    a4_2<Float> tweenSpec = new a4_2<>(((int) (Math.random() * 100.0d)) + 300, delay, u0_2.d());
                    // The value runs between floatValue - max and floatValue + max with the tween
                    // wrapped in f2_2.Reverse, labelled "bar_" plus the index, and replaces this
                    // bar's height.
                    floatValue = readAnimatedValue(n1_2.c(transition, floatValue - max, floatValue + max,
                            f2.o_2.g(tweenSpec, f2_2.Reverse, 0L, 4, null), "bar_" + i8,
                            startRestartGroup, i1_2.f | g1_2.d << 9, 0));
                    startRestartGroup.o0();
                } else {
                    // An empty group under its own key, so both branches open and close exactly
                    // one group; the bar keeps its base height.
                    startRestartGroup.w0(-981471232);
                    startRestartGroup.o0();
                }
                // Chain: s9_2.B with 2, x_2.c with barColor and u2.o_2.h(1), then s9_2.i with the
                // base or animated height.
                g0_2 barModifier = s9_2.i(x_2.c(s9_2.B(g0_2.q0, 2), barColor, u2.o_2.h(1)), floatValue);
                f1_2 boxPolicy = c0_2.k(androidx.compose.ui.e_2.a_2.b, false);
                int boxKeyHash = Long.hashCode(a0_2.l(startRestartGroup, 0));
                z0_2 boxLocalMap = startRestartGroup.D();
                g0_2 boxMaterialized = androidx.compose.ui.n_2.n(startRestartGroup, barModifier);
                d70.a_2<h5.g_2> boxConstructor = h5.g_2.a_2.b_5;
                if (startRestartGroup.s() == null) {
                    a0_2.r();
                    throw null;
                }
                startRestartGroup.Y();
                if (startRestartGroup.m()) {
                    startRestartGroup.j0(boxConstructor);
                } else {
                    startRestartGroup.E();
                }
                u9_2.o(startRestartGroup, boxPolicy, h5.g_2.a_2.g_4);
                u9_2.o(startRestartGroup, boxLocalMap, h5.g_2.a_2.f_4);
                u9_2.o(startRestartGroup, Integer.valueOf(boxKeyHash), h5.g_2.a_2.j);
                u9_2.l(startRestartGroup, h5.g_2.a_2.k);
                u9_2.o(startRestartGroup, boxMaterialized, h5.g_2.a_2.d_4);
                // The bar node has no children, so it is closed right after its modifier is set.
                startRestartGroup.I();
                i8 = i9;
            }
            startRestartGroup.o0();
            // These two calls close the row node and then the outer node, reverse of their opening
            // order.
            startRestartGroup.I();
            startRestartGroup.I();
            if (j0_2.G()) {
                j0_2.P();
            }
        } else {
            startRestartGroup.g0();
        }
        // t() may return null, and the restart lambda is stored only when it is not.
        s7_2 v = startRestartGroup.t();
        if (v != null) {
            final g0_2 restartModifier = modifier2;
            final n2_2 restartColor = color2;
            final boolean restartAnimating = z2;
            ((q6_2) v).d = new d70.p_2<h0_2, Integer, y2_2>() {
                @Override
                public y2_2 invoke(h0_2 restartComposer, Integer changed) {
                    // Passes i with bit 0 set through r6_2.a and the same i2, so arguments flagged
                    // as defaults are substituted again.
                    WaveformAnimationKt.waveformAnimation(restartModifier, restartColor, restartAnimating, restartComposer, r6_2.a(i | 1), i2);
                    return y2_2.a;
                }
            };
        }
    }

    /**
     * Unboxes the state's Float; a null value would throw on the floatValue call.
     */
    public static final float readAnimatedValue(h9_2<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }
}
