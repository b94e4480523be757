/*
 * Builds a button composable. BlueRounded10Button checks its two required arguments, builds a
 * $dirty bitmask recording which arguments changed, and then either runs g0 or renders. When it
 * renders, it fills in defaults for enabled and modifier and derives the enabled and disabled
 * colours from two theme values. It then hands onClick, the modifier, a corner shape of 10, the
 * colours and a ButtonContent lambda that draws the text to d4_2.g. Afterwards it stores a Restart
 * object on the scope returned by t(), so the same call can be repeated with the captured
 * arguments.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.d4_2;
import androidx.compose.material3.fk_2;
import androidx.compose.material3.g60_2;
import androidx.compose.material3.u3_2;
import androidx.compose.material3.v3_2;
import androidx.compose.ui.graphics.n2_2;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

@s1_2("SMAP\nBlueRounded10Button.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BlueRounded10Button.kt\ncom/ydou/zhiliao/presentation/components/BlueRounded10ButtonKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,43:1\n118#2:44\n118#2:45\n*S KotlinDebug\n*F\n+ 1 BlueRounded10Button.kt\ncom/ydou/zhiliao/presentation/components/BlueRounded10ButtonKt\n*L\n26#1:44\n34#1:45\n*E\n")
public final class BlueRounded10ButtonKt {
    @c4.k0_2(endOffset = 1517, key = 755984322, startOffset = 601)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void BlueRounded10Button(@le0.l_2 String text, @le0.l_2 d70.a_2<y2_2> onClick, boolean enabled,
            @le0.m_2 androidx.compose.ui.g0_2 modifier, @le0.m_2 m3.h0_2 $composer, int $changed, int i) {
        boolean enabled2;
        String str = text;
        e70.m0_2.p(str, "text");
        d70.a_2<y2_2> function0 = onClick;
        e70.m0_2.p(function0, "onClick");
        m3.h0_2 $composer2 = $composer.p(755984322);
        // Bit flags recording which parameters changed since the last composition
        int $dirty = $changed;
        // Each argument owns a three-bit slot of $changed: 6 covers text, 48 onClick, 384 enabled
        // and 3072 modifier. Only when the caller left a slot at zero does the comparison fill it,
        // with the upper value on true and the lower on false; for example, a false v0(str) adds
        // 2.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.v0(str) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.U(function0) ? 32 : 16;
        }
        // An omitted enabled sets 384 in its slot, but the true default is applied only in the
        // else branch below.
        int i2 = i & 4;
        if (i2 != 0) {
            $dirty |= 384;
            enabled2 = enabled;
        } else if (($changed & 384) == 0) {
            enabled2 = enabled;
            $dirty |= $composer2.c(enabled2) ? 256 : 128;
        } else {
            enabled2 = enabled;
        }
        int i3 = i & 8;
        androidx.compose.ui.g0_2 modifier2 = modifier;
        if (i3 != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.v0(modifier2) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the lower bit of each slot. With every argument reported
        // unchanged, $dirty is 2|16|128|1024 = 1170, so the first argument passed to z is false.
        // Whenever z returns false, g0 runs in place of the whole body.
        if (!$composer2.z(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer2.g0();
        } else {
            if (i2 != 0) {
                // enabled defaults to true, so a call that omits it shows an enabled button.
                enabled2 = true;
            }
            if (i3 != 0) {
                modifier2 = androidx.compose.ui.g0_2.q0;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(755984322, $dirty, -1,
                        "com.talbezo.zhiliao.presentation.components.BlueRounded10Button (BlueRounded10Button.kt:21)");
            }
            // The default or supplied modifier goes through s9_2.h and then s9_2.i with 56 before
            // reaching the button, so the caller's modifier sits at the start of the chain.
            androidx.compose.ui.g0_2 modifier3 = s9_2.i(s9_2.h(modifier2, 0.0F, 1, null), 56);
            v3_2 buttonDefaults = v3_2.a;
            fk_2 materialTheme = fk_2.a;
            int i4 = fk_2.b;
            long containerColor = materialTheme.a($composer2, i4).a;
            // The disabled container colour is theme field a passed to n2_2.w with 0.5. The
            // disabled content colour two lines below is field b with 0.38, so both disabled
            // colours derive from the same two theme values as the enabled ones.
            long disabledContainerColor = n2_2.w(materialTheme.a($composer2, i4).a, 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            u3_2 buttonColors = buttonDefaults.b(containerColor, materialTheme.a($composer2, i4).b, disabledContainerColor,
                    n2_2.w(materialTheme.a($composer2, i4).b, 0.38F, 0.0F, 0.0F, 0.0F, 14, null), $composer2,
                    v3_2.r << 12, 0);
            // ButtonContent is the three-argument lambda placed inside the button. It reads text
            // from the enclosing call, so the label comes from the arguments of the current call.
            final class ButtonContent extends e70.o0_2 implements d70.q_2 {
                public ButtonContent() {
                    super(3);
                }

                @c4.k0_2(endOffset = 1515, key = 1712032690, startOffset = 1338)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(e9_2 $this$Button, m3.h0_2 composer, int changed) {
                    e70.m0_2.p($this$Button, "$this$Button");
                    // The body runs unless changed & 0x11 equals 16, that is, bit 4 set and bit 0
                    // clear; otherwise g0 is called instead.
                    if (composer.z((changed & 0x11) != 16, changed & 1)) {
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(1712032690, changed, -1,
                                    "com.talbezo.zhiliao.presentation.components.BlueRounded10Button.<anonymous> (BlueRounded10Button.kt:35)");
                        }
                        // The font size of 17 and the weight from u5.v0_2.i() are fixed, so only
                        // the text and the theme colour vary between calls. The flag 1597440 =
                        // 24576 + 1572864 marks the fifth and seventh argument slots with 3.
                        long fontSize = f6.b0_2.m(17);
                        u5.v0_2.e.getClass();
                        u5.v0_2 fontWeight = u5.v0_2.i();
                        long color = fk_2.a.a(composer, fk_2.b).b;
                        g60_2.t(text, null, color, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 1597440, 0, 262058);
                        if (m3.j0_2.G()) {
                            m3.j0_2.P();
                        }
                        return;
                    }
                    composer.g0();
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((e9_2) o, (m3.h0_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // The key 1712032690 matches the one in ButtonContent's annotation. The flags remap
            // slots: ($dirty >> 3) & 14 moves onClick's bits into the callee's first slot, so a
            // changed onClick (32) becomes 4. $dirty & 896 keeps enabled in the third slot,
            // matching its position in this call.
            d4_2.g(onClick, modifier3, enabled2, u2.o_2.h(10), buttonColors, null, null, null, null,
                    (d70.q_2) c4.a0_2.e(1712032690, true, new ButtonContent(), $composer2, 54), $composer2,
                    805306368 | (($dirty >> 3) & 14) | ($dirty & 896), 480);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        }
        // This part runs whether the body was skipped or not. enabled2 and modifier2 therefore
        // hold defaults only if the body ran; otherwise they are the raw parameters.
        s7_2 endRestartGroup = $composer2.t();
        if (endRestartGroup != null) {
            final String str3 = text;
            final d70.a_2<y2_2> function02 = onClick;
            final boolean enabled4 = enabled2;
            final androidx.compose.ui.g0_2 modifier6 = modifier2;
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

                /**
                 * The original i is passed again, so omitted arguments are re-defaulted on the
                 * repeat call. $changed | 1 sets bit 0 before r6_2.a receives it.
                 */
                public final void invoke(m3.h0_2 composer, int changed) {
                    BlueRounded10ButtonKt.BlueRounded10Button(str3, function02, enabled4, modifier6, composer,
                            r6_2.a($changed | 1), i);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }
}
