/*
 * Makes the GroupCapacityCouponRulePage composable callable as a three-argument function. The
 * shared INSTANCE carries no state. invoke casts its arguments and runs RenderContent, which
 * requires a non-null first argument and draws the page, framed by trace events only while a trace
 * is in progress.
 */
package app.route;

import app.coupon.ui2.GroupCapacityCouponRulePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GroupCapacityCouponRulePageRouteLambda extends Lambda implements Function3 {
    public static final GroupCapacityCouponRulePageRouteLambda INSTANCE = new GroupCapacityCouponRulePageRouteLambda(3);

    public GroupCapacityCouponRulePageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 53547, key = -1661013996, startOffset = 53478)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The label string and the key identify this section in trace output; they have no
            // effect on drawing.
            ComposerKt.traceEventStart(-1661013996, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1661013996.<anonymous> (Route.kt:1227)");
        }
        // The composer comes from the caller; the change flags are fixed at 0.
        GroupCapacityCouponRulePageKt.GroupCapacityCouponRulePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public GroupCapacityCouponRulePageRouteLambda(int arity) {
        super(arity);
    }
}
