/*
 * Adapts the DorriTroServiceRulePage composable to a three-argument function: invoke unboxes the
 * Object arguments, and RenderContent checks the first one, wraps the page call in an optional
 * trace section and draws the page with the given composer.
 */
package app.route;

import app.dorritro.coupon.DorriTroServiceRulePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DorriTroServiceRulePageRouteLambda extends Lambda implements Function3 {
    public static final DorriTroServiceRulePageRouteLambda INSTANCE = new DorriTroServiceRulePageRouteLambda(3);

    public DorriTroServiceRulePageRouteLambda() {
        super(3);
    }

    /**
     * Composable entry point; the annotation's key, 1865119472, is the same key that is passed to
     * traceEventStart.
     */
    @FunctionKeyMeta(endOffset = 51451, key = 1865119472, startOffset = 51382)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        // Fails fast on a null first argument, even though the page never receives it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1865119472, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1865119472.<anonymous> (Route.kt:1167)");
        }
        DorriTroServiceRulePageKt.DorriTroServiceRulePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // If changed is null or not a Number, this line throws before any drawing takes place.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public DorriTroServiceRulePageRouteLambda(int arity) {
        super(arity);
    }
}
