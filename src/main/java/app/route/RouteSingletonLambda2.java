/*
 * Renders LansaTiaPage through a reusable three-argument composable function stored once in
 * INSTANCE.
 */
package app.route;

import app.lansatia.LansaTiaPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda2 extends Lambda implements Function3 {
    public static final RouteSingletonLambda2 INSTANCE;

    @FunctionKeyMeta(endOffset = 56109, key = 2104463044, startOffset = 56051)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Only checks that the first argument is non-null; nothing else reads it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // Tracing is opt-in: this start and the matching end run only when isTraceInProgress
            // reports true.
            ComposerKt.traceEventStart(2104463044, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$2104463044.<anonymous> (Route.kt:1292)");
        }
        // Receives the composer and 0, not the i passed to Content.
        LansaTiaPageKt.LansaTiaPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda2 instance = new RouteSingletonLambda2();
        INSTANCE = instance;
    }

    public RouteSingletonLambda2() {
        super(3);
    }

    public RouteSingletonLambda2(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Unboxes changed with Number.intValue, so a Long 5 and an Integer 5 both give 5, and
        // returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
