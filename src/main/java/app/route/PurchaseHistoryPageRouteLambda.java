/*
 * Lets the PurchaseHistoryPage composable be called through the Function3 interface: invoke casts
 * the composer and change-flag arguments and delegates to RenderContent, which rejects a null
 * first argument, draws the page and brackets it with trace events when tracing is active.
 */
package app.route;

import app.vip.PurchaseHistoryPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PurchaseHistoryPageRouteLambda extends Lambda implements Function3 {
    public static final PurchaseHistoryPageRouteLambda INSTANCE = new PurchaseHistoryPageRouteLambda(3);

    public PurchaseHistoryPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 68530, key = -669129154, startOffset = 68469)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        // Throws if it is null; the value is not passed to the page.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-669129154, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-669129154.<anonymous> (Route.kt:1652)");
        }
        PurchaseHistoryPageKt.PurchaseHistoryPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // changed must be a non-null Number; its intValue becomes the change flags.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public PurchaseHistoryPageRouteLambda(int arity) {
        super(arity);
    }
}
