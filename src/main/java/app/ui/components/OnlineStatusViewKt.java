/*
 * Draws a status indicator for an OnlineStatus: a dot of size 8 filled with a theme gradient,
 * followed by a localized label at size 11. Both the gradient and the label are picked by
 * switching on WhenMappings' table rather than on raw ordinals. The method opens a layout node
 * whose measure policy comes from b9_2.e, writes that node's policy, locals, hash and modifier,
 * and emits both children inside it. If a scope is returned at the end, it stores a lambda that
 * calls OnlineStatusView again with the same status, the resolved modifier and defaults.
 */
package app.ui.components;

import androidx.compose.foundation.layout.b9_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.d2_2;
import androidx.compose.ui.graphics.n2_2;

import app.core2.Resources2;

import d60.y2_2;

import e70.s1_2;

import java.util.List;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;
import m3.u9_2;

import q5.v4_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@s1_2("SMAP\nOnlineStatusView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnlineStatusView.kt\ncom/ydou/zhiliao/presentation/components/OnlineStatusViewKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,63:1\n75#2:64\n99#3:65\n95#3,10:66\n106#3:103\n81#4,6:76\n88#4,6:91\n96#4:102\n402#5,9:82\n411#5:97\n412#5,2:100\n118#6:98\n118#6:99\n*S KotlinDebug\n*F\n+ 1 OnlineStatusView.kt\ncom/ydou/zhiliao/presentation/components/OnlineStatusViewKt\n*L\n31#1:64\n32#1:65\n32#1:66,10\n32#1:103\n32#1:76,6\n32#1:91,6\n32#1:102\n32#1:82,9\n32#1:97\n32#1:100,2\n35#1:98\n60#1:99\n*E\n")
public final class OnlineStatusViewKt {

    @c4.k0_2(endOffset = 2233, key = 1180394440, startOffset = 911)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void OnlineStatusView(@le0.l_2 final OnlineStatus onlineStatus, @le0.m_2 androidx.compose.ui.g0_2 modifier, @le0.m_2 m3.h0_2 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.g0_2 currentModifier;
        e70.m0_2.p(onlineStatus, "onlineStatus");
        m3.h0_2 startRestartGroup = composer.p(1180394440);
        // When bits 1–2 of changed are clear, dirty gets 4 if g(ordinal) returns true and 2
        // otherwise. For example, changed=0 with g true gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.g(onlineStatus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty=4, 4&3 is 0, which is not 2, so the first argument is true; with dirty=2 it
        // is false.
        if (startRestartGroup.z((dirty & 3) != 2, dirty & 1)) {
            // The resolved modifier is kept in currentModifier so that the restart lambda reuses
            // it rather than the raw argument.
            if ((defaults & 2) != 0) {
                currentModifier = androidx.compose.ui.g0_2.q0;
            } else {
                currentModifier = modifier;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(1180394440, dirty, -1, "com.talbezo.zhiliao.presentation.components.OnlineStatusView (OnlineStatusView.kt:29)");
            }
            ThemeColors colors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.e_2.c_2 verticalAlignment = androidx.compose.ui.e_2.a_2.l;
            androidx.compose.ui.g0_2.a_2 companion = androidx.compose.ui.g0_2.q0;
            androidx.compose.foundation.layout.t_2.a.getClass();
            androidx.compose.ui.layout.f1_2 measurePolicy = b9_2.e(androidx.compose.foundation.layout.t_2.b, verticalAlignment, startRestartGroup, 48);
            // The long from a0_2.l is folded to an int with Long.hashCode, and that int is written
            // into the node further down.
            int compositeKeyHash = Long.hashCode(m3.a0_2.l(startRestartGroup, 0));
            m3.z0_2 localMap = startRestartGroup.D();
            androidx.compose.ui.g0_2 materializedModifier = androidx.compose.ui.n_2.n(startRestartGroup, companion);
            h5.g_2.x1.getClass();
            d70.a_2<h5.g_2> nodeFactory = h5.g_2.a_2.b_5;
            // A null from s() leads to a0_2.r(), and then the method throws, which in Java raises
            // NullPointerException.
            if (startRestartGroup.s() == null) {
                m3.a0_2.r();
                throw null;
            }
            startRestartGroup.Y();
            // The node factory is passed only on the m() branch; otherwise E() is called.
            if (startRestartGroup.m()) {
                startRestartGroup.j0(nodeFactory);
            } else {
                startRestartGroup.E();
            }
            // These five writes use the measure policy, the local map, the hash and the modifier
            // materialized earlier, each under its own h5.g_2.a_2 key.
            u9_2.o(startRestartGroup, measurePolicy, h5.g_2.a_2.g_4);
            u9_2.o(startRestartGroup, localMap, h5.g_2.a_2.f_4);
            u9_2.o(startRestartGroup, compositeKeyHash, h5.g_2.a_2.j);
            u9_2.l(startRestartGroup, h5.g_2.a_2.k);
            u9_2.o(startRestartGroup, materializedModifier, h5.g_2.a_2.d_4);
            androidx.compose.ui.g0_2 dotModifier = s9_2.w(companion, 8);
            d2_2.a_2 brushCompanion = d2_2.c;
            // Each switch reads mapping[ordinal] so that its cases are 1–3 whatever the enum order
            // is. An ordinal left at 0 in the table falls to the default case and throws d60.q0_2.
            int[] mapping = WhenMappings.$EnumSwitchMapping$0;
            // Connecting shares the offline gradient
            List<n2_2> gradient = switch (mapping[onlineStatus.ordinal()]) {
                case 1 -> colors.onlineGradient;
                case 2 -> colors.offlineGradient;
                case 3 -> colors.offlineGradient;
                default -> throw new d60.q0_2(0);
            };
            // The dot's background brush comes from d2_2.a_2.h over the chosen gradient color
            // list, with shape u2.o_2.k(), and c0_2.c draws it with no content.
            androidx.compose.foundation.layout.c0_2.c(androidx.compose.foundation.x_2.b(dotModifier, d2_2.a_2.h(brushCompanion, gradient, 0L, 0L, 0, 14, null), u2.o_2.k(), 0.0f, 4, null), startRestartGroup, 0);
            // Each branch brackets its string lookup with w0 and o0 under its own integer key; the
            // default branch calls both before it throws.
            String string = switch (mapping[onlineStatus.ordinal()]) {
                case 1 -> {
                    startRestartGroup.w0(874259083);
                    String onlineText = m5.i_2.d(Resources2.StringIds.online, startRestartGroup, 0);
                    startRestartGroup.o0();
                    yield onlineText;
                }
                case 2 -> {
                    startRestartGroup.w0(874261388);
                    String offlineText = m5.i_2.d(Resources2.StringIds.offline, startRestartGroup, 0);
                    startRestartGroup.o0();
                    yield offlineText;
                }
                case 3 -> {
                    startRestartGroup.w0(874263823);
                    String connectingText = m5.i_2.d(Resources2.StringIds.connecting, startRestartGroup, 0);
                    startRestartGroup.o0();
                    yield connectingText;
                }
                default -> {
                    startRestartGroup.w0(874257358);
                    startRestartGroup.o0();
                    throw new d60.q0_2(0);
                }
            };
            // The only explicit style value is a q5.b1_2(false); all the others are zero or null.
            v4_2 textStyle = new v4_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new q5.b1_2(false), null, 0, 0, null, 16252927, null);
            long textColor = colors.statusTextColor;
            long fontSize = f6.b0_2.m(11);
            // Only the first padding value, 5, is given, and mask 14 leaves the other three at
            // their defaults; the color is statusTextColor.
            g60_2.t(string, c8_2.w(companion, 5, 0.0f, 0.0f, 0.0f, 14, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 24624, 0, 131048);
            // I() follows the Y() call that opened the node, so the dot and the label both fall
            // between them.
            startRestartGroup.I();
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // On the skipped path the caller's modifier is kept as given, even when bit 2 of
            // defaults is set.
            startRestartGroup.g0();
            currentModifier = modifier;
        }
        s7_2 scope = startRestartGroup.t();
        if (scope != null) {
            // A final copy is needed so that the anonymous class can capture the modifier that was
            // resolved on either path.
            final androidx.compose.ui.g0_2 restartModifier = currentModifier;
            ((q6_2) scope).d = new d70.p_2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 restartComposer, int force) {
                    // changed is combined with 1 through r6_2.a, while onlineStatus and defaults
                    // are passed through unchanged.
                    OnlineStatusView(onlineStatus, restartModifier, restartComposer, r6_2.a(changed | 1), defaults);
                }
            };
        }
    }

    // Maps OnlineStatus ordinals to the indices used by the switches above
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[OnlineStatus.values().length];
            // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
            // and the switches' default case handles it.
            try {
                mapping[OnlineStatus.Online.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[OnlineStatus.Offline.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[OnlineStatus.Connecting.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
