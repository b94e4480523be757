/*
 * Routes a call with three untyped arguments to the ConversationPage composable: invoke casts the
 * composer and change flags, and RenderContent checks the first argument, opens a trace section if
 * tracing is on, draws the page and closes the section.
 */
package app.route;

import app.conversation.ConversationPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ConversationPageRouteLambda extends Lambda implements Function3 {
    public static final ConversationPageRouteLambda INSTANCE = new ConversationPageRouteLambda(3);

    public ConversationPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 47710, key = 1873265751, startOffset = 47648)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873265751, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1873265751.<anonymous> (Route.kt:1061)");
        }
        // Passes null as the leading argument and 1 as the trailing one; nothing from it is
        // forwarded to the page.
        ConversationPageKt.ConversationPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Arity constructor used by INSTANCE; any value other than 3 would misreport the arity of this
     * three-argument function.
     */
    public ConversationPageRouteLambda(int arity) {
        super(arity);
    }
}
