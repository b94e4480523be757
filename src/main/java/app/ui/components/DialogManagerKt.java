/*
 * Shows a platform dialog and counts it while it is open. TrackedDialog resolves default values
 * for properties and surface color, then registers TrackedDialogEffect under a constant Unit key.
 * That effect increments PasswordCounter when the dialog enters the composition, and Disposer
 * decrements it when the dialog leaves. TrackedDialog then passes onDismissRequest, the properties
 * and a wrapper around content to AndroidDialog_androidKt.a. The change state of each parameter is
 * packed into dirty, and a restart lambda stored in the scope reruns TrackedDialog with the
 * resolved values.
 */
package app.ui.components;

import c4.ComposableLambdaKt;
import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function0;
import d70.Function1;
import d70.Function2;

import e70.Intrinsics;
import e70.Lambda;
import e70.SourceDebugExtension;

import j6.AndroidDialog_androidKt;
import j6.DialogProperties;

import le0.NotNull;
import le0.Nullable;

import m3.Composable;
import m3.ComposableInferredTarget;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;
import m3.EffectsKt;
import m3.RecomposeScopeImpl;
import m3.RecomposeScopeImplKt;
import m3.ScopeUpdateScope;

import outlined.ContentInvoker;

import ui.theme.ThemeKt;

@SourceDebugExtension("SMAP\nDialogManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogManager.kt\ncom/example/app/presentation/components/DialogManagerKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,46:1\n75#2:47\n1047#3,6:48\n*S KotlinDebug\n*F\n+ 1 DialogManager.kt\ncom/example/app/presentation/components/DialogManagerKt\n*L\n31#1:47\n34#1:48,6\n*E\n")
public final class DialogManagerKt {
    @FunctionKeyMeta(endOffset = 1284, key = 14205010, startOffset = 833)
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void TrackedDialog(@NotNull Function0<Unit> onDismissRequest, @Nullable DialogProperties properties, long surfaceColor,
            @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.p(onDismissRequest, "onDismissRequest");
        Intrinsics.p(content, "content");
        Composer restartComposer = composer.p(14205010);
        // Slot 0 (onDismissRequest) uses bits 1-2: 4 when U reports a difference, 2 otherwise. It
        // is probed only when the caller left both bits clear.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.U(onDismissRequest) ? 4 : 2) | changed;
        }
        int propertiesDefault = defaults & 2;
        DialogProperties dialogProperties;
        // Defaults bit 2 marks properties as omitted. Its slot is then set to 0x30 so it is not
        // probed, and the real value is filled in further down.
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            dialogProperties = properties;
        } else if ((changed & 0x30) == 0) {
            dialogProperties = properties;
            dirty |= restartComposer.v0(properties) ? 32 : 16;
        } else {
            dialogProperties = properties;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.U(content) ? 2048 : 1024;
        }
        // 0x413 keeps bit 0 and the low flags of slots 0, 1 and 3 (2 + 16 + 1024). Exactly 0x412 =
        // 1042 is the only value that makes the first argument false. The surfaceColor slot at
        // 0x380 is not part of this test.
        if (restartComposer.z((dirty & 0x413) != 1042, dirty & 1)) {
            restartComposer.V();
            // Bit 0 of changed is set by the restart lambda below. In that case, while n0 is
            // false, the values resolved on the earlier pass are kept as passed in.
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.g0();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // An omitted properties argument becomes a freshly built DialogProperties. An
                // omitted color (defaults bit 4) is read from the theme's extended colors, and its
                // slot bits are cleared.
                dialogProperties = propertiesDefault != 0 ? new DialogProperties(false, false, false, 7, null) : dialogProperties;
                if ((defaults & 4) != 0) {
                    surfaceColor = restartComposer.Z(ThemeKt.getLocalExtendedColors()).surface;
                    dirty &= ~0x380;
                }
            }
            restartComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.Q(14205010, dirty, -1,
                        "com.example.app.presentation.components.TrackedDialog (DialogManager.kt:32)");
            }
            Unit effectKey = Unit.INSTANCE;
            // The first time, S yields Composer.a_2.b, so TrackedDialogEffect.INSTANCE is stored
            // with G. Later passes read the same object back.
            Object effect = restartComposer.S();
            Composer.a.getClass();
            if (effect == Composer.a_2.b) {
                effect = TrackedDialogEffect.INSTANCE;
                restartComposer.G(effect);
            }
            // Counts this dialog as open while it stays in the composition.
            EffectsKt.c(effectKey, (Function1) effect, restartComposer, 54);
            // Wraps content so the dialog gets a composable of its own. Its key 273697435 matches
            // the one given to ComposableLambdaKt.e below.
            final class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                @FunctionKeyMeta(endOffset = 1282, key = 273697435, startOffset = 1257)
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer contentComposer, int contentChanged) {
                    if (contentComposer.z((contentChanged & 3) != 2, contentChanged & 1)) {
                        if (ComposerKt.G()) {
                            ComposerKt.Q(273697435, contentChanged, -1,
                                    "com.example.app.presentation.components.TrackedDialog.<anonymous> (DialogManager.kt:42)");
                        }
                        // Runs the content; true means tracing is active and the trace event has to be closed.
                        if (ContentInvoker.invokeAndCheckTrace(0, content, contentComposer)) {
                            ComposerKt.P();
                        }
                        return;
                    }
                    contentComposer.g0();
                }
            }
            // dirty & 0xe and dirty & 0x70 forward the onDismissRequest and properties bits
            // unchanged, because both occupy the same slots in this call. 0x180 sets a fixed flag
            // for the wrapper's slot.
            AndroidDialog_androidKt.a(onDismissRequest, dialogProperties, (Function2) ComposableLambdaKt.e(273697435, true, new ContentLambda(), restartComposer, 54), restartComposer,
                    dirty & 0xe | 0x180 | dirty & 0x70, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.g0();
        }
        // The restart lambda captures the resolved properties and color. It calls TrackedDialog
        // again with changed | 1 passed through RecomposeScopeImplKt.a, so the next run takes the
        // bit-0 branch.
        ScopeUpdateScope scope = restartComposer.t();
        if (scope != null) {
            DialogProperties restartProperties = dialogProperties;
            long restartColor = surfaceColor;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    DialogManagerKt.TrackedDialog(onDismissRequest, restartProperties, restartColor, content, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            RestartLambda restart = new RestartLambda();
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }
}
