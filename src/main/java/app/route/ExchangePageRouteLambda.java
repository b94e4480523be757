/*
 * Wraps the ExchangePage composable in a stateless Function3 singleton; invoke converts the
 * composer and change-flag arguments and calls RenderContent, which draws the page between
 * optional trace start and end calls.
 */
package app.route;

import app.profile.points.ExchangePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ExchangePageRouteLambda extends Lambda implements Function3 {
    /**
     * Built through the arity constructor with 3.
     */
    public static final ExchangePageRouteLambda INSTANCE = new ExchangePageRouteLambda(3);

    public ExchangePageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 66791, key = 1987993118, startOffset = 66737)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1987993118, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1987993118.<anonymous> (Route.kt:1599)");
        }
        // Null is given for both leading arguments, 3 as the trailing argument and 0 as the change
        // flags, instead of forwarding changed.
        ExchangePageKt.ExchangePage(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        // Unit.INSTANCE satisfies the Object return type of Function3.invoke.
        return Unit.INSTANCE;
    }

    public ExchangePageRouteLambda(int arity) {
        super(arity);
    }
}
