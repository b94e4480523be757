/*
 * Shows the login hint as a basic alert dialog. LoginHintDialog reads the theme colors, the two
 * document names and the NavState, then hands DialogContent to BasicAlertDialog together with the
 * dismiss callback. DialogContent draws a full-width card whose body is CardContentLambda, which
 * receives onConfirm, onCancel, the names and navState. The dirty bits computed at the start
 * decide whether the body runs. A RestartBlock on the restart scope lets the function be called
 * again with the dismiss it has already resolved.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.core2.Resources2;
import app.dialog.DialogKt;
import app.route.NavState;
import app.route.NavStateKt;
import ui.theme.ThemeColors;
import ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u2.n_2;
import u2.o_2;

public final class LoginHintDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LoginHintDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        // Kept aside as the value dismiss takes when onDismiss is left to its default.
        Function0<Unit> fallbackDismiss = onCancel;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Composer restartComposer = composer.startRestartGroup(1899375671);
        // When the caller passes no bits for a parameter, its bits in dirty come from
        // restartComposer.U: 4 or 2 for onConfirm, 32 or 16 for onCancel, and 256 or 128 for
        // onDismiss.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.U(onConfirm) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.U(onCancel) ? 32 : 16;
        }
        Function0<Unit> dismiss;
        if ((changed & 384) == 0) {
            int dismissFlag;
            // When onDismiss is defaulted (defaults & 4 set), its bits are fixed at 128 without
            // calling U.
            if ((defaults & 4) == 0) {
                dismiss = onDismiss;
                if (restartComposer.U(onDismiss)) {
                    dismissFlag = 256;
                } else {
                    dismissFlag = 128;
                }
            } else {
                dismiss = onDismiss;
                dismissFlag = 128;
            }
            dirty |= dismissFlag;
        } else {
            dismiss = onDismiss;
        }
        // Example: with changed 0, U true for onConfirm and false for the others, and onDismiss
        // not defaulted, dirty = 4 | 16 | 128 = 148. Then 148 & 147 = 144, which is not 146, so
        // the first argument is true. With 2 | 16 | 128 = 146 it is false.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            // When changed has bit 1 set, as RestartBlock passes, and defaults are still valid,
            // the default is not recomputed and dismiss keeps the value passed in.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                // dismissing the dialog defaults to the cancel action
                dismiss = fallbackDismiss;
                // -897 clears the bits of mask 896 (128 | 256 | 512), dropping onDismiss's bits
                // once the default has replaced it.
                dirty &= -897;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1899375671, dirty, -1, "com.example.app.presentation.pages.login.components.LoginHintDialog (LoginHintDialog.kt:38)");
            }
            // colors, agreementName, privacyName and navState are final so DialogContent can
            // capture them. The two names become CardContentLambda's firstArg and secondArg and
            // must appear in the agreementPrefix text.
            final ThemeColors colors = restartComposer.consume(ThemeKt.getLocalThemeColors());
            Object[] formatArgs = new Object[2];
            final String agreementName = StringResources_androidKt.stringResource(Resources2.StringIds.userAgreementName, restartComposer, 0);
            formatArgs[0] = agreementName;
            final String privacyName = StringResources_androidKt.stringResource(Resources2.StringIds.privacyPolicyName, restartComposer, 0);
            formatArgs[1] = privacyName;
            StringResources_androidKt.stringResource(Resources2.StringIds.loginHintMessage, formatArgs, restartComposer, 0);
            final NavState navState = NavStateKt.useNavState(restartComposer, 0);
            // Content lambda for BasicAlertDialog; each run builds a new CardContentLambda from
            // the captured values.
            final class DialogContent extends Lambda implements Function2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int changed2) {
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(468911675, changed2, -1, "com.example.app.presentation.pages.login.components.LoginHintDialog.<anonymous> (LoginHintDialog.kt:50)");
                        }
                        Modifier cardModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
                        n_2 cardShape = o_2.h(8);
                        CardDefaults cardDefaults = CardDefaults.INSTANCE;
                        int stable = CardDefaults.$stable;
                        // Elevation and colors come from CardDefaults, with colors.surface as the
                        // first color argument and the stable flag shifted into each call's flags.
                        CardElevation elevation = cardDefaults.c(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, (stable << 18) | 6, 62);
                        CardKt.g(cardModifier, cardShape, cardDefaults.b(colors.surface, 0L, 0L, 0L, composer2, stable << 12, 14), elevation, null,
                                (Function3) ComposableLambdaKt.e(936546313, true, new CardContentLambda(colors, onConfirm, onCancel, agreementName, privacyName, navState), composer2, 54), composer2,
                                196614, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }
            // dirty >> 6 & 14 moves onDismiss's bits (mask 896) down to values 2, 4 and 8 for
            // BasicAlertDialog's first parameter; for dirty 148 this gives 2, sent as 2 | 3072 =
            // 3074.
            DialogKt.BasicAlertDialog(dismiss, null, 0L, (Function2) ComposableLambdaKt.e(468911675, true, new DialogContent(), restartComposer, 54), restartComposer, dirty >> 6 & 14 | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A RestartBlock is stored only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Function0 dismissForRestart = dismiss;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Re-runs LoginHintDialog with the same callbacks and defaults, passing
                    // changed | 1 through updateChangedFlags. Because dismissForRestart is the
                    // already resolved dismiss, the defaults branch can keep it.
                    LoginHintDialogKt.LoginHintDialog(onConfirm, onCancel, dismissForRestart, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            RestartBlock restartBlock = new RestartBlock();
            ((RecomposeScopeImpl) scope).d = restartBlock;
        }
    }
}
