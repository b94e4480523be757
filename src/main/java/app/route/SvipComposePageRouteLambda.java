/*
 * Adapts the SvipComposePage composable to a three-argument function object: invoke unboxes its
 * arguments and runs RenderContent, which checks the first argument, draws the page with the
 * caller's composer, and opens and closes a trace section while tracing is on.
 */
package app.route;

import app.svip.compose.SvipComposePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SvipComposePageRouteLambda extends Lambda implements Function3 {
    public static final SvipComposePageRouteLambda INSTANCE = new SvipComposePageRouteLambda(3);

    public SvipComposePageRouteLambda() {
        super(3);
    }

    /**
     * Annotation key 174232195 matches the key passed to traceEventStart in this method.
     */
    @FunctionKeyMeta(endOffset = 55992, key = 174232195, startOffset = 55935)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(174232195, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$174232195.<anonymous> (Route.kt:1288)");
        }
        // The change flags are fixed at 0 rather than taken from changed.
        SvipComposePageKt.SvipComposePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        // Returns the Unit singleton to satisfy Function3.
        return Unit.INSTANCE;
    }

    public SvipComposePageRouteLambda(int arity) {
        super(arity);
    }
}
