/*
 * Renders ModifyPayPasswordPage as a shared three-argument composable lambda stored in INSTANCE.
 */
package app.route;

import aboutus.ModifyPayPasswordPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda8 extends Lambda implements Function3 {
    public static final RouteSingletonLambda8 INSTANCE;

    @FunctionKeyMeta(endOffset = 64095, key = 2138259170, startOffset = 64032)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Only a null check touches the first argument; the page receives nothing from it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2138259170, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$2138259170.<anonymous> (Route.kt:1521)");
        }
        // The first argument is null and the trailing 1 flags it, binary 1 covering just that one
        // parameter, in the same layout as rememberNavState's defaultFlags.
        ModifyPayPasswordPageKt.ModifyPayPasswordPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // The static initializer creates the only instance that this class itself builds.
        RouteSingletonLambda8 instance = new RouteSingletonLambda8();
        INSTANCE = instance;
    }

    public RouteSingletonLambda8() {
        super(3);
    }

    public RouteSingletonLambda8(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casts and unboxes the untyped arguments, so a non-Composer or non-Number throws
        // ClassCastException, then returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
