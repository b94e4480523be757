/*
 * Shows a loading card in a dialog while a flag is set. LoadingDialog takes visible, an optional
 * message and a dismiss callback, resolves defaults (hidden, and a built-in message), and reads
 * ThemeColors through the composer. Only when visible is true does it call TrackedDialog with a
 * DialogContent lambda. DialogContent draws a card 120 wide with corner shape 10 in the
 * cardBackground colour, and the card's content is a LoadingCardContent carrying the theme colours
 * and the message. A Restart object stored at the end repeats the call with the captured
 * arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.p4_2;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@s1_2("SMAP\nLoadingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,68:1\n75#2:69\n*S KotlinDebug\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt\n*L\n28#1:69\n*E\n")
public final class LoadingDialogKt {
    @c4.k0_2(endOffset = 2394, key = 387199453, startOffset = 905)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void LoadingDialog(boolean visible, @le0.m_2 String message, @le0.l_2 d70.a_2<y2_2> onDismiss,
            @le0.m_2 m3.h0_2 $composer, int $changed, int i) {
        e70.m0_2.p(onDismiss, "onDismiss");
        m3.h0_2 $composer2 = $composer.p(387199453);
        // Bit flags recording which parameters changed since the last composition
        int $dirty = $changed;
        // Bits of i mark omitted arguments: 1 for visible and 2 for message. An omitted argument
        // gets 6 or 48 in its slot, so it is never compared. onDismiss has no default and is
        // compared whenever the caller left its slot at zero.
        if ((i & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.c(visible) ? 4 : 2;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.v0(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.U(onDismiss) ? 256 : 128;
        }
        boolean visible2;
        String message2;
        // 147 = 128 + 16 + 2 + 1. With all three arguments reported unchanged, $dirty is 146, so
        // the first argument to z is false and g0 can run instead of the body, leaving visible2
        // and message2 as passed.
        if (!$composer2.z(($dirty & 147) != 146, $dirty & 1)) {
            $composer2.g0();
            visible2 = visible;
            message2 = message;
        } else {
            // Defaults are applied only in this branch. For example, with i = 2 and a null
            // message, message2 becomes the built-in string while visible keeps its passed value.
            visible2 = (i & 1) != 0 ? false : visible;
            message2 = (i & 2) != 0 ? "加载中..." : message;
            if (m3.j0_2.G()) {
                m3.j0_2.Q(387199453, $dirty, -1,
                        "com.talbezo.zhiliao.presentation.components.LoadingDialog (LoadingDialog.kt:26)");
            }
            ThemeColors themeColors = $composer2.Z(ThemeKt.getLocalExtendedColors());
            // Each branch pairs a w0 call with an o0 call under its own key: -1563473352 when
            // visible and -1221777627 when hidden. The hidden branch emits nothing between the two
            // calls.
            if (visible2) {
                $composer2.w0(-1563473352);
                String message3 = message2;
                @s1_2("SMAP\nLoadingDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt$LoadingDialog$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,68:1\n118#2:69\n118#2:70\n118#2:71\n*S KotlinDebug\n*F\n+ 1 LoadingDialog.kt\ncom/ydou/zhiliao/presentation/components/LoadingDialogKt$LoadingDialog$1\n*L\n38#1:69\n39#1:70\n43#1:71\n*E\n")
                final class DialogContent extends e70.o0_2 implements d70.p_2 {
                    public DialogContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((m3.h0_2) o, ((Number) o1).intValue());
                        return y2_2.a;
                    }

                    @c4.k0_2(endOffset = 2392, key = -545052706, startOffset = 1298)
                    @m3.q_2
                    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(m3.h0_2 composer, int changed) {
                        if (composer.z((changed & 3) != 2, changed & 1)) {
                            if (m3.j0_2.G()) {
                                m3.j0_2.Q(-545052706, changed, -1,
                                        "com.talbezo.zhiliao.presentation.components.LoadingDialog.<anonymous> (LoadingDialog.kt:36)");
                            }
                            // The width of 120 and the corner shape of 10 are fixed; only the
                            // container colour comes from the theme. The key -1808289072 passed
                            // below matches LoadingCardContent's annotation, and message3 is the
                            // already-resolved message.
                            androidx.compose.ui.g0_2 cardModifier = s9_2.w(androidx.compose.ui.g0_2.q0, 120);
                            u2.n_2 shape = u2.o_2.h(10);
                            h4_2 cardDefaults = h4_2.a;
                            long containerColor = themeColors.cardBackground;
                            int defaultsFlags = h4_2.b;
                            p4_2.g(cardModifier, shape,
                                    cardDefaults.b(containerColor, 0L, 0L, 0L, composer, defaultsFlags << 12, 14),
                                    cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, defaultsFlags << 18 | 6, 62),
                                    null,
                                    (d70.q_2) c4.a0_2.e(-1808289072, true,
                                            new LoadingCardContent(themeColors, message3), composer, 54),
                                    composer, 196614, 16);
                            if (m3.j0_2.G()) {
                                m3.j0_2.P();
                            }
                            return;
                        }
                        composer.g0();
                    }
                }
                // ($dirty >> 6) & 14 moves onDismiss's bits from its third slot into the callee's
                // first slot, so 256 becomes 4. 3120 = 3072 + 48 marks the second and fourth slots
                // with 3, and the final 4 flags the third argument, 0L, as omitted.
                DialogManagerKt.TrackedDialog(onDismiss, new j6.l_2(true, false, false, 4, null), 0L,
                        (d70.p_2) c4.a0_2.e(-545052706, true, new DialogContent(), $composer2, 54), $composer2,
                        (($dirty >> 6) & 14) | 3120, 4);
                $composer2.o0();
            } else {
                $composer2.w0(-1221777627);
                $composer2.o0();
            }
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        }
        s7_2 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            // visible3 and message4 hold defaults only when the body ran. Restart passes the
            // original i again, so defaults are resolved again on the repeat call.
            final boolean visible3 = visible2;
            final String message4 = message2;
            // Re-runs this composable when its scope is invalidated
            final class Restart extends e70.o0_2 implements d70.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((m3.h0_2) o, ((Number) o1).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 composer, int changed) {
                    LoadingDialogKt.LoadingDialog(visible3, message4, onDismiss, composer, r6_2.a($changed | 1), i);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }
}
