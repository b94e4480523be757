/*
 * Draws a toggle image that picks one of three painters from checked and enabled, sizes it with
 * size, and attaches a ToggleAction that passes !checked to onCheckedChange. Before the body runs,
 * each parameter's change state is packed into $dirty in 3-bit slots. Defaulted parameters take
 * false, true, 15f and Modifier.q0. The toggle action is kept in a composer slot and rebuilt only
 * when checked or onCheckedChange hold 4 in their slots. A Restart object stored on the end group
 * replays the call with the captured values.
 */
package app.ui.components;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.ui.Modifier;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

@s1_2("SMAP\nCheckButton.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckButton.kt\ncom/ydou/zhiliao/presentation/components/CheckButtonKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,44:1\n118#2:45\n1047#3,6:46\n*S KotlinDebug\n*F\n+ 1 CheckButton.kt\ncom/ydou/zhiliao/presentation/components/CheckButtonKt\n*L\n21#1:45\n39#1:46,6\n*E\n")
public final class CheckButtonKt {
    /**
     * In $default, the bit values 1, 4, 8 and 16 mark checked, enabled, size and modifier as
     * defaulted; onCheckedChange has no default bit, so the value 2 is never tested.
     */
    @c4.k0_2(endOffset = 1295, key = -832921644, startOffset = 579)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void CheckButton(boolean checked, @le0.l_2 d70.l_2<? super Boolean, y2_2> onCheckedChange, boolean enabled, float size, @le0.m_2 Modifier modifier, @le0.m_2 m3.h0_2 composer, int $changed, int $default) {
        int $dirty = $changed;
        e70.m0_2.p(onCheckedChange, "onCheckedChange");
        m3.h0_2 $composer = composer.p(-832921644);
        int checkedDefault = $default & 1;
        if (checkedDefault != 0) {
            // A defaulted checked gets slot value 6, and every other defaulted parameter gets the
            // same value at its own shift (384 = 6 << 6, 3072 = 6 << 9, 24576 = 6 << 12).
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Slot 0 (bits 1-3) becomes 4 when c returns true for checked and 2 otherwise, and is
            // only filled when the caller left it at 0; later slots follow the same 4/2 pattern
            // shifted by 3 bits each, e.g. enabled uses 256/128.
            $dirty = ($composer.c(checked) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.U(onCheckedChange) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.c(enabled) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.e(size) ? 2048 : 1024;
        }
        int modifierDefault = $default & 16;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            $dirty |= 24576;
            modifierValue = modifier;
        } else if (($changed & 24576) == 0) {
            modifierValue = modifier;
            $dirty |= $composer.v0(modifier) ? 16384 : 8192;
        } else {
            modifierValue = modifier;
        }
        // 9362 is bit 1 of all five slots (2+16+128+1024+8192); the condition is false only when
        // each slot has that bit and bit 0 is clear, so all slots at 2 or 6 give 9362 and reach
        // the else branch, while any slot at 4 makes it true.
        if ($composer.z(($dirty & 9363) != 9362, $dirty & 1)) {
            // Defaults are applied only inside this branch; when it is skipped, the values
            // captured for Restart are the arguments as received.
            if (checkedDefault != 0) {
                checked = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                size = 15.0f;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier.q0;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-832921644, $dirty, -1, "com.talbezo.zhiliao.presentation.components.CheckButton (CheckButton.kt:22)");
            }
            w4.e_2 painter;
            // Exactly one painter is chosen: J0 when checked and enabled, L0 when checked and
            // disabled, H0 when unchecked whatever enabled is; each inner branch has its own w0/o0
            // pair with a distinct key, nested inside the outer checked pair.
            if (checked) {
                $composer.w0(-1542383347);
                if (enabled) {
                    $composer.w0(-1573773953);
                    painter = m5.e_2.c(zy.m_2.b_2.J0, $composer, 0);
                    $composer.o0();
                } else {
                    $composer.w0(-1573771737);
                    painter = m5.e_2.c(zy.m_2.b_2.L0, $composer, 0);
                    $composer.o0();
                }
                $composer.o0();
            } else {
                $composer.w0(-1542220814);
                painter = m5.e_2.c(zy.m_2.b_2.H0, $composer, 0);
                $composer.o0();
            }
            // The image's content description follows checked, so it switches together with the
            // painter.
            String str = checked ? "已选中" : "未选中";
            Modifier sizedModifier = s9_2.w(modifierValue, size);
            // The cached action captures checked and onCheckedChange, so it is rebuilt when
            // checked's slot holds 4 or onCheckedChange's holds 32; after checked flips, a kept
            // action would still pass the negation of the old value. A defaulted checked has slot
            // 6 and never triggers a rebuild.
            boolean changed = (($dirty & 112) == 32) | (($dirty & 14) == 4);
            Object next = $composer.S();
            // An empty slot shows up as S returning the a_2.b marker, which forces creation on the
            // first run.
            if (changed || next == m3.h0_2.a_2.b) {
                boolean currentChecked = checked;
                final class ToggleAction extends e70.o0_2 implements d70.a_2 {
                    public ToggleAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return y2_2.a;
                    }

                    public final void toggle() {
                        // Negates the value captured when this action was created, not any live
                        // state.
                        onCheckedChange.invoke(!currentChecked);
                    }
                }
                next = new ToggleAction();
                $composer.G(next);
            }
            // The toggle action and the sized modifier are combined by l40.x_2.a and passed to
            // Image together with the chosen painter and description.
            ImageKt.Image(painter, str, l40.x_2.a(sizedModifier, (d70.a_2) next), null, null, 0.0f, null, $composer, w4.e_2.m, 120);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
        s7_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // These locals hold the values after defaults were applied in the running branch, and
            // Restart reuses them.
            boolean restartChecked = checked;
            boolean restartEnabled = enabled;
            float restartSize = size;
            Modifier restartModifier = modifierValue;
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
                    // Bit 0 of the original $changed is set before r6_2.a, and $default is passed
                    // unchanged, so defaulted parameters are again replaced by their defaults.
                    CheckButtonKt.CheckButton(restartChecked, onCheckedChange, restartEnabled, restartSize, restartModifier, restartComposer, r6_2.a($changed | 1), $default);
                }
            }
            Restart restart = new Restart();
            ((q6_2) endRestartGroup).d = restart;
        }
    }
}
