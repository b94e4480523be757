/*
 * Shows MembershipPage through one reusable composable function object, exposed as INSTANCE.
 */
package app.route;

import app.membership.MembershipPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda5 extends Lambda implements Function3 {
    public static final RouteSingletonLambda5 INSTANCE;

    @FunctionKeyMeta(endOffset = 68136, key = 2130112891, startOffset = 68079)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // The first argument only has to be non-null; its value never reaches MembershipPage.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The received i is handed to the trace as its change flags, and tracing happens only
            // while it is active.
            ComposerKt.traceEventStart(2130112891, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$2130112891.<anonymous> (Route.kt:1640)");
        }
        // Called with a change mask of 0.
        MembershipPageKt.MembershipPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda5 instance = new RouteSingletonLambda5();
        INSTANCE = instance;
    }

    public RouteSingletonLambda5() {
        super(3);
    }

    public RouteSingletonLambda5(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Converts the boxed changed value with Number.intValue, so Integer 1 becomes 1, and
        // returns Unit.INSTANCE once Content returns.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
