/*
 * Exposes the ProfileDetailPage composable as a Function3: invoke casts its second and third
 * arguments to a Composer and a Number, and RenderContent checks the first argument, draws the
 * page and emits trace events only when tracing is in progress.
 */
package app.route;

import app.profile.tags.ProfileDetailPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProfileDetailPageRouteLambda extends Lambda implements Function3 {
    public static final ProfileDetailPageRouteLambda INSTANCE = new ProfileDetailPageRouteLambda(3);

    public ProfileDetailPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 69789, key = 1837727066, startOffset = 69730)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1837727066, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1837727066.<anonymous> (Route.kt:1687)");
        }
        // The page is drawn with the caller's composer, and 0 replaces the incoming changed value.
        ProfileDetailPageKt.ProfileDetailPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        // Function3.invoke returns an Object, so Unit.INSTANCE is returned once drawing finishes.
        return Unit.INSTANCE;
    }

    public ProfileDetailPageRouteLambda(int arity) {
        super(arity);
    }
}
