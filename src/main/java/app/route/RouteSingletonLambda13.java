/*
 * Renders LevelPage through one shared three-argument function object, reached via INSTANCE.
 */
package app.route;

import app.level.LevelPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda13 extends Lambda implements Function3 {
    public static final RouteSingletonLambda13 INSTANCE;

    @FunctionKeyMeta(endOffset = 56653, key = 1235451848, startOffset = 56602)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Only a null check is applied to the first argument; LevelPage receives nothing from it.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The trace call runs only while tracing is active, and traceEventEnd below uses the
            // same guard.
            ComposerKt.traceEventStart(1235451848, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1235451848.<anonymous> (Route.kt:1308)");
        }
        // Called with change flags 0 whatever i holds.
        LevelPageKt.LevelPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda13 instance = new RouteSingletonLambda13();
        INSTANCE = instance;
    }

    public RouteSingletonLambda13() {
        super(3);
    }

    public RouteSingletonLambda13(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casts composer to Composer and changed to Number before delegating; either cast throws
        // ClassCastException on a wrong type.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
