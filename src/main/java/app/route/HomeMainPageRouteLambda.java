/*
 * Adapts the HomeMainPage composable to a three-argument function object, so it can be passed
 * where a Function3 is expected; invoke does the casts and RenderContent does the drawing under
 * optional tracing.
 */
package app.route;

import app.home.HomeMainPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HomeMainPageRouteLambda extends Lambda implements Function3 {
    public static final HomeMainPageRouteLambda INSTANCE = new HomeMainPageRouteLambda(3);

    public HomeMainPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 46844, key = 812046098, startOffset = 46790)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The start and end blocks both test isTraceInProgress, so while tracing stays active
        // across the page call a section is opened and closed together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(812046098, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$812046098.<anonymous> (Route.kt:1036)");
        }
        // Only the composer is forwarded; the first argument is checked and then left unused.
        HomeMainPageKt.HomeMainPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public HomeMainPageRouteLambda(int arity) {
        super(arity);
    }
}
