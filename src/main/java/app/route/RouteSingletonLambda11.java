/*
 * Renders the IncomingCallRingPage as a shared composable lambda that takes an argument, a
 * Composer and change flags.
 */
package app.route;

import aboutus.NotificationSoundPagesKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda11 extends Lambda implements Function3 {
    public static final RouteSingletonLambda11 INSTANCE;

    @FunctionKeyMeta(endOffset = 59808, key = 216174600, startOffset = 59746)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The incoming i is forwarded to the trace as its change flags. Start and end are both
            // guarded by the same check, so they stay paired.
            ComposerKt.traceEventStart(216174600, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$216174600.<anonymous> (Route.kt:1400)");
        }
        NotificationSoundPagesKt.IncomingCallRingPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // Built once in the static initializer; the no-argument constructor sets arity 3 to match
        // Function3.
        RouteSingletonLambda11 instance = new RouteSingletonLambda11();
        INSTANCE = instance;
    }

    public RouteSingletonLambda11() {
        super(3);
    }

    public RouteSingletonLambda11(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Returns Unit.INSTANCE after Content, which itself returns nothing; a wrong argument type
        // fails in the casts first.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
