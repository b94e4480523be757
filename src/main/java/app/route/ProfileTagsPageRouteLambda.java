/*
 * Wraps the ProfileTagsPage composable in a stateless Function3: invoke converts the Object
 * arguments, and RenderContent checks the first one and draws the page inside an optional trace
 * section.
 */
package app.route;

import app.profile.tags.ProfileTagsPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ProfileTagsPageRouteLambda extends Lambda implements Function3 {
    /**
     * Reused instance, built with arity 3.
     */
    public static final ProfileTagsPageRouteLambda INSTANCE = new ProfileTagsPageRouteLambda(3);

    public ProfileTagsPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 70454, key = -1396020577, startOffset = 70397)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Skipped entirely when no trace is in progress; the closing block below is checked the
        // same way, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1396020577, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1396020577.<anonymous> (Route.kt:1707)");
        }
        // Receives the composer and 0 for the change flags; nothing else is passed.
        ProfileTagsPageKt.ProfileTagsPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public ProfileTagsPageRouteLambda(int arity) {
        super(arity);
    }
}
