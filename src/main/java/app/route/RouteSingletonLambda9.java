/*
 * Shows CreateVeltaVanMediaPage through one reusable three-argument composable function held in
 * INSTANCE.
 */
package app.route;

import app.fenbetra.CreateVeltaVanMediaPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda9 extends Lambda implements Function3 {
    public static final RouteSingletonLambda9 INSTANCE;

    @FunctionKeyMeta(endOffset = 69352, key = -2022734632, startOffset = 69283)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Throws if the first argument is null; past this check it is unused.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2022734632, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-2022734632.<anonymous> (Route.kt:1675)");
        }
        // Three nulls go with a trailing 7, binary 111, one bit for each of the first three
        // parameters, in the same layout as rememberNavState's defaultFlags.
        CreateVeltaVanMediaPageKt.CreateVeltaVanMediaPage(null, null, null, composer, 0, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // Created once at class load with arity 3 from the no-argument constructor.
        RouteSingletonLambda9 instance = new RouteSingletonLambda9();
        INSTANCE = instance;
    }

    public RouteSingletonLambda9() {
        super(3);
    }

    public RouteSingletonLambda9(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Unboxes changed with Number.intValue, so Integer 0 becomes 0, casts composer, and
        // returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
