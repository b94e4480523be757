/*
 * Renders SwitchAccountPage as a shared three-argument composable lambda held in INSTANCE.
 */
package app.route;

import aboutus.SwitchAccountPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda4 extends Lambda implements Function3 {
    public static final RouteSingletonLambda4 INSTANCE;

    @FunctionKeyMeta(endOffset = 59298, key = 1085185796, startOffset = 59239)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Throws on a null first argument; the page does not depend on its value.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are each behind the same isTraceInProgress check, so they open
            // and close together.
            ComposerKt.traceEventStart(1085185796, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1085185796.<anonymous> (Route.kt:1384)");
        }
        // Invoked with the composer and change flags 0.
        SwitchAccountPageKt.SwitchAccountPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda4 instance = new RouteSingletonLambda4();
        INSTANCE = instance;
    }

    public RouteSingletonLambda4() {
        super(3);
    }

    public RouteSingletonLambda4(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Bridges the untyped invoke to Content: composer must be a Composer, changed a Number
        // such as Integer 0, and the call returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
