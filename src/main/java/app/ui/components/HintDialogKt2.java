/*
 * Two composable entry points show a hint dialog: HintDialog with a fixed resource title and
 * cancel and confirm buttons, and HintDialogConfirmOnly with an optional title and one confirm
 * button. Each folds its parameters into a dirty bit mask, reads ThemeColors, and when showDialog
 * is true hands DialogManagerKt.TrackedDialog a content lambda that builds a card around
 * HintDialogCardLambda or ConfirmOnlyCardLambda. Before returning, each stores in the scope from
 * t() a restart lambda that calls the same function again with the captured arguments. Both use
 * the same bit layout, so 0x493 and 1170 mean the same in each.
 */
package app.ui.components;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.g4_2;
import androidx.compose.material3.h4_2;
import androidx.compose.material3.i4_2;
import androidx.compose.material3.p4_2;

import d60.Unit;

import d70.Function0;
import d70.Function2;
import d70.Function3;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import le0.NotNull;
import le0.Nullable;

import m3.Composer;
import m3.ComposerKt;
import m3.RecomposeScopeImpl;
import m3.ScopeUpdateScope;
import m3.r6_2;

import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nHintDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,185:1\n75#2:186\n75#2:187\n*S KotlinDebug\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt\n*L\n38#1:186\n126#1:187\n*E\n")
public final class HintDialogKt2 {
    /**
     * Shows the two-button card only when showDialog is true; bit 0 of defaults marks showDialog
     * as defaulted, which makes it count as false.
     */
    @c4.k0_2(endOffset = 4739, key = -2020515015, startOffset = 1252)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HintDialog(boolean showDialog, @NotNull String content, @NotNull Function0<Unit> onCancel,
            @NotNull Function0<Unit> onConfirm, @Nullable Composer composer, int changed, int defaults) {
        // dirty starts as changed and gains a two-bit code per parameter: showDialog in 0x6,
        // content in 0x30, onCancel in 0x180, onConfirm in 0xc00.
        int dirty = changed;
        Intrinsics.p(content, "content");
        Intrinsics.p(onCancel, "onCancel");
        Intrinsics.p(onConfirm, "onConfirm");
        Composer restartComposer = composer.p(-2020515015);
        int showDialogDefault = defaults & 1;
        // A defaulted showDialog fills its whole group (changed | 6) without consulting the
        // composer; otherwise c(showDialog) picks 4 or 2, and only when the caller left that group
        // at zero.
        if (showDialogDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.c(showDialog) ? 4 : 2) | changed;
        }
        // content goes through v0 and both callbacks through U; each picks the higher code (32,
        // 256, 2048) on true and the lower one (16, 128, 1024) on false, again only for groups the
        // caller left at zero.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.v0(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.U(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.U(onConfirm) ? 2048 : 1024;
        }
        // Starts false so a defaulted showDialog never opens the dialog; the executing branch
        // copies showDialog only when it is not defaulted.
        boolean shouldShowDialog = false;
        // 0x493 keeps bit 0 and the low bit of each group, and equals 1170 (2 + 16 + 128 + 1024)
        // only when every group holds its lower code and bit 0 is clear, the one case that passes
        // false to z. Example: changed = 0 with c, v0 and U all false gives dirty 2, 18, 146, then
        // 1170.
        if (restartComposer.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (showDialogDefault == 0) {
                shouldShowDialog = showDialog;
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-2020515015, dirty, -1, "com.talbezo.zhiliao.presentation.components.HintDialog (HintDialog.kt:36)");
            }
            // The colors from ThemeKt.getLocalExtendedColors() are read on every executing pass,
            // before the showDialog test, and captured by the nested card lambdas.
            ThemeColors colors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            if (shouldShowDialog) {
                // The shown and hidden branches call w0 with different keys (-389702062 and
                // 807298697), and each ends with o0.
                restartComposer.w0(-389702062);
                // Dialog body: builds the card shape, elevation and colors, then passes
                // HintDialogCardLambda to p4_2.g; its key -207392582 matches the c4.a0_2.e wrapper
                // handed to TrackedDialog.
                @SourceDebugExtension("SMAP\nHintDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialog$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,185:1\n118#2:186\n118#2:187\n*S KotlinDebug\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialog$1\n*L\n49#1:186\n50#1:187\n*E\n")
                final class DialogContent extends Lambda implements Function2 {
                    public DialogContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.a;
                    }

                    @c4.k0_2(endOffset = 4737, key = -207392582, startOffset = 1659)
                    @m3.q_2
                    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(Composer contentComposer, int contentChanged) {
                        // The body is skipped only when z rejects; its first argument is false
                        // when contentChanged & 3 equals 2, for example contentChanged = 2.
                        if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.Q(-207392582, contentChanged, -1,
                                        "com.talbezo.zhiliao.presentation.components.HintDialog.<anonymous> (HintDialog.kt:47)");
                            }
                            // The shape comes from u2.o_2.h(8); cardDefaults.c gets 0 and zero
                            // floats, and cardDefaults.b gets colors.cardBackground as its only
                            // set color.
                            u2.n_2 shape = u2.o_2.h(8);
                            h4_2 cardDefaults = h4_2.a;
                            int cardDefaultsStable = h4_2.b;
                            i4_2 cardElevation = cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, contentComposer,
                                    cardDefaultsStable << 18 | 6, 62);
                            g4_2 cardColors = cardDefaults.b(colors.cardBackground, 0L, 0L, 0L, contentComposer,
                                    cardDefaultsStable << 12, 14);
                            // The card takes the full-width base modifier, and its body is wrapped
                            // by c4.a0_2.e under -732613972, the key HintDialogCardLambda carries.
                            p4_2.g(s9_2.h(androidx.compose.ui.g0_2.q0, 0.0F, 1, null), shape, cardColors, cardElevation,
                                    null,
                                    (Function3) c4.a0_2.e(-732613972, true,
                                            new HintDialogCardLambda(colors, content, onCancel, onConfirm),
                                            contentComposer, 54),
                                    contentComposer, 196614, 16);
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                            }
                            return;
                        }
                        contentComposer.g0();
                    }
                }
                // onCancel fills the first slot here, while HintDialogConfirmOnly puts onConfirm
                // there. dirty >> 6 & 0xe moves onCancel's group (0x180) into the first
                // parameter's slot, so 256 becomes 4 and 128 becomes 2, and 0xc30 is ORed in for
                // the other arguments.
                DialogManagerKt.TrackedDialog(onCancel, new j6.l_2(true, true, false, 4, null), 0L,
                        (Function2) c4.a0_2.e(-207392582, true, new DialogContent(), restartComposer, 54),
                        restartComposer, dirty >> 6 & 0xe | 0xc30, 4);
                restartComposer.o0();
            } else {
                restartComposer.w0(807298697);
                restartComposer.o0();
            }
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            // In the rejected branch showDialog is copied unconditionally, even when defaulted;
            // the restart call passes defaults again, so bit 0 still forces false on the next
            // executing pass.
            restartComposer.g0();
            shouldShowDialog = showDialog;
        }
        // t() may return null; only a non-null scope receives the restart lambda in its d field.
        ScopeUpdateScope endScope = restartComposer.t();
        if (endScope != null) {
            // shouldShowDialog is reassigned above, so it is copied to a variable that is not
            // reassigned, which the local class needs to capture it.
            boolean restartShowDialog = shouldShowDialog;
            final class RestartHintDialog extends Lambda implements Function2 {
                public RestartHintDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // Re-enters HintDialog with the same content and callbacks, changed with bit 0
                    // set and passed through r6_2.a, and the same defaults.
                    HintDialogKt2.HintDialog(restartShowDialog, content, onCancel, onConfirm, restartedComposer,
                            r6_2.a(changed | 1), defaults);
                }
            }
            RestartHintDialog restart = new RestartHintDialog();
            ((RecomposeScopeImpl) endScope).d = restart;
        }
    }

    /**
     * Single-button variant: title is nullable and marked defaulted by bit 1 of defaults, and
     * onConfirm also fills TrackedDialog's first slot.
     */
    @c4.k0_2(endOffset = 7278, key = -201683210, startOffset = 4753)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HintDialogConfirmOnly(boolean showDialog, @Nullable String title, @NotNull String content,
            @NotNull Function0<Unit> onConfirm, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.p(content, "content");
        Intrinsics.p(onConfirm, "onConfirm");
        Composer restartComposer = composer.p(-201683210);
        int showDialogDefault = defaults & 1;
        if (showDialogDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.c(showDialog) ? 4 : 2) | changed;
        }
        // A defaulted title fills its whole group (0x30) without a v0 call; every branch keeps
        // resolvedTitle as passed until the executing branch below.
        int titleDefault = defaults & 2;
        String resolvedTitle;
        if (titleDefault != 0) {
            dirty |= 0x30;
            resolvedTitle = title;
        } else if ((changed & 0x30) == 0) {
            resolvedTitle = title;
            dirty |= restartComposer.v0(title) ? 32 : 16;
        } else {
            resolvedTitle = title;
        }
        // With title in the second group, content moves to 0x180 and onConfirm stays at 0xc00, so
        // the 0x493 and 1170 check below works the same as in HintDialog.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.v0(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.U(onConfirm) ? 2048 : 1024;
        }
        boolean shouldShowDialog = false;
        if (restartComposer.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (showDialogDefault == 0) {
                shouldShowDialog = showDialog;
            }
            // A defaulted title becomes an empty string only in the executing branch; the rejected
            // branch keeps whatever title was passed.
            if (titleDefault != 0) {
                resolvedTitle = "";
            }
            if (ComposerKt.G()) {
                ComposerKt.Q(-201683210, dirty, -1,
                        "com.talbezo.zhiliao.presentation.components.HintDialogConfirmOnly (HintDialog.kt:124)");
            }
            ThemeColors colors = restartComposer.Z(ThemeKt.getLocalExtendedColors());
            if (shouldShowDialog) {
                restartComposer.w0(-544027612);
                // resolvedTitle is reassigned above, so it is copied to dialogTitle, which is
                // never reassigned and can be captured by the local class.
                String dialogTitle = resolvedTitle;
                @SourceDebugExtension("SMAP\nHintDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialogConfirmOnly$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,185:1\n118#2:186\n118#2:187\n*S KotlinDebug\n*F\n+ 1 HintDialog.kt\ncom/ydou/zhiliao/presentation/components/HintDialogKt$HintDialogConfirmOnly$1\n*L\n137#1:186\n138#1:187\n*E\n")
                final class ConfirmOnlyContent extends Lambda implements Function2 {
                    public ConfirmOnlyContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.a;
                    }

                    @c4.k0_2(endOffset = 7276, key = 1579912055, startOffset = 5170)
                    @m3.q_2
                    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(Composer contentComposer, int contentChanged) {
                        // The body is skipped only when z rejects; its first argument is false
                        // when contentChanged & 3 equals 2.
                        if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                            if (ComposerKt.G()) {
                                ComposerKt.Q(1579912055, contentChanged, -1,
                                        "com.talbezo.zhiliao.presentation.components.HintDialogConfirmOnly.<anonymous> (HintDialog.kt:135)");
                            }
                            u2.n_2 shape = u2.o_2.h(8);
                            h4_2 cardDefaults = h4_2.a;
                            int cardDefaultsStable = h4_2.b;
                            i4_2 cardElevation = cardDefaults.c(0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, contentComposer,
                                    cardDefaultsStable << 18 | 6, 62);
                            g4_2 cardColors = cardDefaults.b(colors.cardBackground, 0L, 0L, 0L, contentComposer,
                                    cardDefaultsStable << 12, 14);
                            // Same card setup as HintDialog's, except the body is
                            // ConfirmOnlyCardLambda under key -1103283351, matching that class's
                            // annotation.
                            p4_2.g(s9_2.h(androidx.compose.ui.g0_2.q0, 0.0F, 1, null), shape, cardColors, cardElevation,
                                    null,
                                    (Function3) c4.a0_2.e(-1103283351, true,
                                            new ConfirmOnlyCardLambda(dialogTitle, colors, content, onConfirm),
                                            contentComposer, 54),
                                    contentComposer, 196614, 16);
                            if (ComposerKt.G()) {
                                ComposerKt.P();
                            }
                            return;
                        }
                        contentComposer.g0();
                    }
                }
                // dirty >> 9 & 0xe moves onConfirm's group (0xc00) into the first slot: 2048 >> 9
                // = 4 and 1024 >> 9 = 2; 0xc30 covers the other arguments.
                DialogManagerKt.TrackedDialog(onConfirm, new j6.l_2(true, true, false, 4, null), 0L,
                        (Function2) c4.a0_2.e(1579912055, true, new ConfirmOnlyContent(), restartComposer, 54),
                        restartComposer, dirty >> 9 & 0xe | 0xc30, 4);
                restartComposer.o0();
            } else {
                // The hidden branch calls w0 with its own key, 317240812, distinct from the shown
                // branch's -544027612.
                restartComposer.w0(317240812);
                restartComposer.o0();
            }
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
            shouldShowDialog = showDialog;
        }
        ScopeUpdateScope endScope = restartComposer.t();
        if (endScope != null) {
            boolean restartShowDialog = shouldShowDialog;
            // Both restart values are copied into variables that are never reassigned, which the
            // local class below needs in order to capture them.
            String restartTitle = resolvedTitle;
            final class RestartConfirmOnly extends Lambda implements Function2 {
                public RestartConfirmOnly() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // Re-enters HintDialogConfirmOnly with the captured title and flag, the same
                    // content and onConfirm, changed with bit 0 set through r6_2.a, and the same
                    // defaults.
                    HintDialogKt2.HintDialogConfirmOnly(restartShowDialog, restartTitle, content, onConfirm,
                            restartedComposer, r6_2.a(changed | 1), defaults);
                }
            }
            RestartConfirmOnly restart = new RestartConfirmOnly();
            ((RecomposeScopeImpl) endScope).d = restart;
        }
    }
}
