/*
 * Renders a button through ButtonKt.g that calls onClick and receives enabled, shape or a default
 * from u2.o_2.h(4), zero content padding, and a ButtonContent lambda that shows text. Change
 * states of the four parameters are packed into $dirty in 3-bit slots. The shape default is
 * resolved between V and J, and its slot bits are then cleared. The flags word for ButtonKt.g is
 * rebuilt from $dirty so that each slot lines up with g's parameter order. A Restart object stored
 * on the end group replays the call with the resolved shape.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.j8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

@s1_2("SMAP\nTopSubmitButton.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TopSubmitButton.kt\ncom/ydou/zhiliao/presentation/components/TopSubmitButtonKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,25:1\n118#2:26\n118#2:27\n118#2:28\n*S KotlinDebug\n*F\n+ 1 TopSubmitButton.kt\ncom/ydou/zhiliao/presentation/components/TopSubmitButtonKt\n*L\n15#1:26\n19#1:27\n21#1:28\n*E\n")
public final class TopSubmitButtonKt {
    @c4.k0_2(endOffset = 836, key = 1481024996, startOffset = 497)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void TopSubmitButton(@le0.l_2 d70.a_2<y2_2> onClick, boolean enabled, @le0.l_2 String text, @le0.m_2 Shape shape, @le0.m_2 m3.h0_2 composer, int $changed, int $default) {
        int $dirty = $changed;
        e70.m0_2.p(onClick, "onClick");
        e70.m0_2.p(text, "text");
        m3.h0_2 $composer = composer.p(1481024996);
        if (($changed & 6) == 0) {
            $dirty = ($composer.U(onClick) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.c(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.v0(text) ? 256 : 128;
        }
        Shape shapeValue;
        if (($changed & 3072) == 0) {
            int shapeFlag;
            if (($default & 8) == 0) {
                shapeValue = shape;
                if ($composer.v0(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                shapeValue = shape;
                // A defaulted shape gets 1024 here, the same value as when v0 returns false,
                // rather than 3072.
                shapeFlag = 1024;
            }
            $dirty |= shapeFlag;
        } else {
            shapeValue = shape;
        }
        // 1170 is bit 1 of all four slots (2+16+128+1024); with a defaulted shape at 1024 and
        // every other slot at its low value, the masked result is 1170 and the else branch runs.
        if ($composer.z(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer.V();
            // When bit 0 of $changed is set and n0 returns false, shape is not replaced; for a
            // defaulted shape, & -7169 (that is, ~0x1C00) clears its slot bits 10-12.
            if (($changed & 1) != 0 && !$composer.n0()) {
                $composer.g0();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            } else if (($default & 8) != 0) {
                // Otherwise a defaulted shape takes the value from u2.o_2.h(4), and its slot is
                // cleared the same way, so the flags passed on carry 0 there.
                shapeValue = u2.o_2.h(4);
                $dirty &= -7169;
            }
            $composer.J();
            if (m3.j0_2.G()) {
                m3.j0_2.Q(1481024996, $dirty, -1, "com.talbezo.zhiliao.presentation.components.TopSubmitButton (TopSubmitButton.kt:14)");
            }
            // All four sides of the content padding are 0.
            float padding = 0;
            j8_2 contentPadding = new j8_2(padding, padding, padding, padding);
            final class ButtonContent extends e70.o0_2 implements d70.q_2 {
                public ButtonContent() {
                    super(3);
                }

                @c4.k0_2(endOffset = 834, key = -1250322444, startOffset = 790)
                @m3.q_2
                @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                public final void content(RowScope $this$Button, m3.h0_2 contentComposer, int contentChanged) {
                    e70.m0_2.p($this$Button, "$this$Button");
                    // 17 is bit 4 plus bit 0; the text is emitted unless bit 4 is set and bit 0 is
                    // clear, in which case g0 runs instead.
                    if (contentComposer.z((contentChanged & 17) != 16, contentChanged & 1)) {
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(-1250322444, contentChanged, -1, "com.talbezo.zhiliao.presentation.components.TopSubmitButton.<anonymous> (TopSubmitButton.kt:22)");
                        }
                        // Passes text first and f6.b0_2.m(13) fifth; every other value argument is
                        // null, zero or false.
                        TextKt.t(text, null, 0L, null, f6.b0_2.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 24576, 0, 262126);
                        if (m3.j0_2.G()) {
                            m3.j0_2.P();
                        }
                        return;
                    }
                    contentComposer.g0();
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((RowScope) scopeArg, (m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }
            }
            // In the flags, onClick's slot (0xE) stays at slot 0, enabled moves from slot 1 to
            // slot 2 by << 3 (e.g. 0x20 becomes 0x100), and shape's 0x1C00 stays at slot 3. The
            // constant 0x30c00030 puts 6 in slots 1, 7 and 9, the modifier, contentPadding and
            // content positions. The integer passed to c4.a0_2.e matches the key on
            // ButtonContent.content.
            ButtonKt.g(onClick, s9_2.y(Modifier.q0, 54, 30), enabled, shapeValue, null, null, null, contentPadding, null, (d70.q_2) c4.a0_2.e(-1250322444, true, new ButtonContent(), $composer, 54), $composer, ($dirty & 0xe) | 0x30c00030 | (($dirty << 3) & 0x380) | ($dirty & 0x1c00), 368);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        s7_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // Captures shapeValue, which holds the u2.o_2.h(4) result when the default was
            // resolved in the body; $default is still passed, so the default bit stays set on
            // restart.
            Shape restartShape = shapeValue;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class Restart extends e70.o0_2 implements d70.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((m3.h0_2) composerArg, ((Number) changedArg).intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 restartComposer, int ignoredFlags) {
                    TopSubmitButtonKt.TopSubmitButton(onClick, enabled, text, restartShape, restartComposer, r6_2.a($changed | 1), $default);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }
}
