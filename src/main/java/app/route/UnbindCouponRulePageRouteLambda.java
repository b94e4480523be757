/*
 * Makes the UnbindCouponRulePage composable callable as a Function3. The stateless INSTANCE is
 * shared. invoke casts the composer and change flags and calls RenderContent, which requires a
 * non-null first argument and draws the page between optional trace start and end calls.
 */
package app.route;

import pages.unbindcoupon.UnbindCouponRulePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class UnbindCouponRulePageRouteLambda extends Lambda implements Function3 {
    public static final UnbindCouponRulePageRouteLambda INSTANCE = new UnbindCouponRulePageRouteLambda(3);

    public UnbindCouponRulePageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 52973, key = -792002800, startOffset = 52911)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The label and key only mark this section in trace output; drawing is the same
            // whether or not tracing runs.
            ComposerKt.traceEventStart(-792002800, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-792002800.<anonymous> (Route.kt:1211)");
        }
        // Forwards the composer and 0; the incoming changed flags are not used.
        UnbindCouponRulePageKt.UnbindCouponRulePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public UnbindCouponRulePageRouteLambda(int arity) {
        super(arity);
    }
}
