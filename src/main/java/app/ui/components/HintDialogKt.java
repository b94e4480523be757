/*
 * Composes the hint dialog only while show is true. It gets the extended theme colors and calls
 * DialogManagerKt.TrackedDialog with onCancel and a lambda; that lambda builds a card with shape
 * u2.o_2.h(8) whose body is a DialogCardContent. Before that, each parameter's change state is
 * folded into dirty in its own two-bit slot, and the body runs only when composer.z accepts the
 * result. Bits in defaults mark show and confirmText as omitted, which resolves them to false and
 * null. Finally a lambda is registered that calls HintDialog again with the resolved values.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.g4_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.i4_2;
import androidx.compose.material3.p4_2;

import d60.y2_2;

import e70.s1_2;

import m3.q6_2;
import m3.r6_2;
import m3.s7_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

// -------------------- 组件实现 --------------------
@s1_2("SMAP\nHintDialog2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog2.kt\ncom/ydou/zhiliao/presentation/components/HintDialog2Kt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,121:1\n75#2:122\n*S KotlinDebug\n*F\n+ 1 HintDialog2.kt\ncom/ydou/zhiliao/presentation/components/HintDialog2Kt\n*L\n39#1:122\n*E\n")
public final class HintDialogKt {

    @c4.k0_2(endOffset = 4788, key = 39509752, startOffset = 1252)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HintDialog(final boolean show, @le0.l_2 final String content, @le0.m_2 final String confirmText, @le0.l_2 final d70.a_2<y2_2> onCancel, @le0.l_2 final d70.a_2<y2_2> onConfirm, @le0.m_2 m3.h0_2 composer, final int i, final int defaults) {
        int dirty;
        String confirmTextArg;
        m3.h0_2 startRestartGroup = composer.p(39509752);
        // Bit 0 of defaults marks show as omitted. Its slot is then forced to 6 and showValue
        // stays false, so the dialog is not shown.
        int showDefault = defaults & 1;
        if (showDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (startRestartGroup.c(show) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Slots for the other parameters are content 16/32, confirmText 128/256, onCancel
        // 1024/2048 and onConfirm 8192/16384. The higher value is used when the composer's check
        // returns true.
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.v0(content) ? 32 : 16;
        }
        // Bit 2 of defaults (value 4) marks confirmText as omitted, and confirmText then resolves
        // to null.
        int confirmTextDefault = defaults & 4;
        if (confirmTextDefault != 0) {
            dirty |= 384;
            confirmTextArg = confirmText;
        } else if ((i & 384) == 0) {
            confirmTextArg = confirmText;
            dirty |= startRestartGroup.v0(confirmTextArg) ? 256 : 128;
        } else {
            confirmTextArg = confirmText;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.U(onCancel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= startRestartGroup.U(onConfirm) ? 16384 : 8192;
        }
        String resolvedConfirmText = confirmTextArg;
        boolean showValue = false;
        // 9363 covers bit 0 plus the lower bit of each slot, so the test is false only when every
        // slot holds its lower value and bit 0 is clear. For example, 2+16+128+1024+8192 = 9362
        // fails it, while a changed content (32 instead of 16) gives 9346 and passes.
        if (startRestartGroup.z((dirty & 9363) != 9362, dirty & 1)) {
            if (showDefault == 0) {
                showValue = show;
            }
            if (confirmTextDefault != 0) {
                resolvedConfirmText = null;
            }
            if (m3.j0_2.G()) {
                m3.j0_2.Q(39509752, dirty, -1, "com.talbezo.zhiliao.presentation.components.HintDialog2 (HintDialog2.kt:37)");
            }
            final ThemeColors colors = startRestartGroup.Z(ThemeKt.getLocalExtendedColors());
            // Each branch opens and closes its own keyed group with w0 and o0, so the shown and
            // hidden paths never share a key.
            if (showValue) {
                startRestartGroup.w0(-685823328);
                j6.l_2 dialogProperties = new j6.l_2(true, true, false, 4, null);
                final String cardConfirmText = resolvedConfirmText;
                // onCancel is TrackedDialog's first argument. The flags passed after the lambda
                // shift dirty right by 9, which turns onCancel's 1024 or 2048 into 2 or 4, the
                // slot the first parameter has in this method's own mask.
                DialogManagerKt.TrackedDialog(onCancel, dialogProperties, 0L, (d70.p_2) c4.a0_2.e(-565611881, true, new d70.p_2<m3.h0_2, Integer, y2_2>() {
                    @Override
                    public y2_2 invoke(m3.h0_2 dialogComposer, Integer dialogChanged) {
                        invoke(dialogComposer, dialogChanged.intValue());
                        return y2_2.a;
                    }

                    @c4.k0_2(endOffset = 4786, key = -565611881, startOffset = 1693)
                    @m3.q_2
                    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(m3.h0_2 dialogComposer, int dialogChanged) {
                        if (!dialogComposer.z((dialogChanged & 3) != 2, dialogChanged & 1)) {
                            dialogComposer.g0();
                            return;
                        }
                        if (m3.j0_2.G()) {
                            m3.j0_2.Q(-565611881, dialogChanged, -1, "com.talbezo.zhiliao.presentation.components.HintDialog2.<anonymous> (HintDialog2.kt:48)");
                        }
                        u2.n_2 shapeRoundedCorners = u2.o_2.h(8);
                        h4_2 cardDefaults = h4_2.a;
                        int cardDefaultsStable = h4_2.b;
                        i4_2 cardElevation = cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, dialogComposer, (cardDefaultsStable << 18) | 6, 62);
                        g4_2 cardColors = cardDefaults.b(colors.dialogContainer, 0L, 0L, 0L, dialogComposer, cardDefaultsStable << 12, 14);
                        // The body is keyed -2140290843, the same key DialogCardContent.DialogCard
                        // carries. It receives content, both callbacks and the possibly null
                        // confirm text.
                        p4_2.g(s9_2.h(androidx.compose.ui.g0_2.q0, 0.0F, 1, null), shapeRoundedCorners, cardColors, cardElevation, null, (d70.q_2) c4.a0_2.e(-2140290843, true, new DialogCardContent(colors, content, onCancel, onConfirm, cardConfirmText), dialogComposer, 54), dialogComposer, 196614, 16);
                        if (m3.j0_2.G()) {
                            m3.j0_2.P();
                        }
                    }
                }, startRestartGroup, 54), startRestartGroup, (dirty >> 9) & 14 | 3120, 4);
                startRestartGroup.o0();
            } else {
                startRestartGroup.w0(217488458);
                startRestartGroup.o0();
            }
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            // When the test fails, the body is not run: g0 is called and show is kept as passed,
            // not forced to false.
            startRestartGroup.g0();
            showValue = show;
        }
        final boolean restartShow = showValue;
        final String restartConfirmText = resolvedConfirmText;
        s7_2 scopeUpdateScope = startRestartGroup.t();
        if (scopeUpdateScope != null) {
            // 重组时以相同参数重新调用
            ((q6_2) scopeUpdateScope).d = new d70.p_2<m3.h0_2, Integer, y2_2>() {
                @Override
                public y2_2 invoke(m3.h0_2 restartComposer, Integer restartChanged) {
                    invoke(restartComposer, restartChanged.intValue());
                    return y2_2.a;
                }

                public final void invoke(m3.h0_2 restartComposer, int restartChanged) {
                    // i | 1 sets bit 0 before r6_2.a, and defaults is passed unchanged, so omitted
                    // parameters count as omitted again.
                    HintDialogKt.HintDialog(restartShow, content, restartConfirmText, onCancel, onConfirm, restartComposer, r6_2.a(i | 1), defaults);
                }
            };
        }
    }
}
