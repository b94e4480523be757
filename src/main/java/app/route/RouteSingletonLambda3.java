/*
 * Shows MyPointsPage as a single shared composable function object that callers reach via
 * INSTANCE.
 */
package app.route;

import app.profile.points.MyPointsPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda3 extends Lambda implements Function3 {
    public static final RouteSingletonLambda3 INSTANCE;

    @FunctionKeyMeta(endOffset = 66563, key = -1872468580, startOffset = 66509)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // The first argument is required to be non-null and is then left unused.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1872468580, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1872468580.<anonymous> (Route.kt:1591)");
        }
        // Change flags are fixed at 0 for this call.
        MyPointsPageKt.MyPointsPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // The static initializer builds the instance with arity 3 through the no-argument
        // constructor.
        RouteSingletonLambda3 instance = new RouteSingletonLambda3();
        INSTANCE = instance;
    }

    public RouteSingletonLambda3() {
        super(3);
    }

    public RouteSingletonLambda3(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casts composer and unboxes changed before calling Content; mismatched types throw
        // ClassCastException, and success returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
