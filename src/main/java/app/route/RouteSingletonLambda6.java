/*
 * Renders FeedbackPage as a shared three-argument composable function kept in INSTANCE.
 */
package app.route;

import app.feedback.FeedbackPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda6 extends Lambda implements Function3 {
    public static final RouteSingletonLambda6 INSTANCE;

    @FunctionKeyMeta(endOffset = 61311, key = -2006442074, startOffset = 61257)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // A null first argument fails this check; a non-null one is not used again.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006442074, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-2006442074.<anonymous> (Route.kt:1440)");
        }
        // Passes only the composer and 0 as change flags.
        FeedbackPageKt.FeedbackPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // Created once at class load through the arity-3 constructor.
        RouteSingletonLambda6 instance = new RouteSingletonLambda6();
        INSTANCE = instance;
    }

    public RouteSingletonLambda6() {
        super(3);
    }

    public RouteSingletonLambda6(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Casts composer to Composer and unboxes changed through Number before delegating; a wrong
        // type throws ClassCastException, otherwise Unit.INSTANCE is returned.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
