/*
 * Wraps the minor-mode password verification page as a shared three-argument composable function,
 * so callers reuse the one instance held in INSTANCE.
 */
package app.route;

import aboutus.MinorModePageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda1 extends Lambda implements Function3 {
    public static final RouteSingletonLambda1 INSTANCE;

    @FunctionKeyMeta(endOffset = 63194, key = 1077039517, startOffset = 63125)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // The first argument must be non-null but is otherwise ignored; the page takes no input
        // from it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // Starts a trace section only while tracing is on, matched by the guarded
            // traceEventEnd below.
            ComposerKt.traceEventStart(1077039517, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1077039517.<anonymous> (Route.kt:1495)");
        }
        MinorModePageKt.MinorModePasswordVerifyPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda1 instance = new RouteSingletonLambda1();
        INSTANCE = instance;
    }

    public RouteSingletonLambda1() {
        super(3);
    }

    public RouteSingletonLambda1(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Unboxes the generic arguments: composer must be a Composer and changed a Number, or the
        // casts throw ClassCastException. Returns Unit.INSTANCE once Content finishes.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
