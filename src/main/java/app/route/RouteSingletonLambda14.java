/*
 * Renders MiscPage as a shared composable lambda whose single instance lives in INSTANCE.
 */
package app.route;

import app.misc.MiscPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda14 extends Lambda implements Function3 {
    public static final RouteSingletonLambda14 INSTANCE;

    @FunctionKeyMeta(endOffset = 49742, key = 227274448, startOffset = 49692)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // A null first argument throws here; otherwise the value is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(227274448, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$227274448.<anonymous> (Route.kt:1123)");
        }
        // Passes null for the first argument together with a trailing 1, binary 1, flagging that
        // first parameter in the same layout rememberNavState uses for its defaultFlags.
        MiscPageKt.MiscPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda14 instance = new RouteSingletonLambda14();
        // Single instance, created when the class is first loaded.
        INSTANCE = instance;
    }

    public RouteSingletonLambda14() {
        super(3);
    }

    public RouteSingletonLambda14(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Adapts the untyped Function3 call to Content by casting and unboxing, then returns
        // Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
