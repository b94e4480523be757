/*
 * Defines a stateless two-argument composable lambda whose typed invoke draws
 * AppUpdateUiState.Content. The generic invoke casts the composer, unboxes the change flags and
 * forwards to the typed invoke, returning Unit. PostMomentPageSingletons wraps INSTANCE once under
 * the same key, 503063764.
 */
package app.moment.detail;

import c4.FunctionKeyMeta;

import d60.Unit;

import d70.Function2;

import e70.Lambda;

import m3.Composable;
import m3.ComposableTarget;
import m3.Composer;
import m3.ComposerKt;

/* compiled from: PostMomentPage.kt */
public final class PostMomentFallbackLambda extends Lambda implements Function2 {
    public static final PostMomentFallbackLambda INSTANCE = new PostMomentFallbackLambda(2);

    public PostMomentFallbackLambda() {
        super(2);
    }

    public PostMomentFallbackLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @FunctionKeyMeta(endOffset = 24578, key = 503063764, startOffset = 24546)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed are exactly 2, e.g.
        // changed = 2 or 6; then g0() runs instead of the body.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.Q(503063764, changed, -1, "com.talbezo.zhiliao.presentation.pages.moments.ComposableSingletons$PostMomentPageKt.lambda$503063764.<anonymous> (PostMomentPage.kt:601)");
            }
            AppUpdateUiState.Content(composer, 0);
            if (ComposerKt.G()) {
                ComposerKt.P();
            }
        } else {
            composer.g0();
        }
    }
}
