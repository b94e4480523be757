/*
 * Shows the experience-point statistics page as a reusable composable function object held in
 * INSTANCE.
 */
package app.route;

import welfare.invite.ExperiencePointStatsPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda12 extends Lambda implements Function3 {
    public static final RouteSingletonLambda12 INSTANCE;

    @FunctionKeyMeta(endOffset = 57166, key = -2048384479, startOffset = 57100)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Throws before anything is drawn if the first argument is null; a non-null value is not
        // used further.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2048384479, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-2048384479.<anonymous> (Route.kt:1324)");
        }
        // The page gets only the composer and a change mask of 0.
        ExperiencePointStatsPageKt.experiencePointStatsPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        RouteSingletonLambda12 instance = new RouteSingletonLambda12();
        INSTANCE = instance;
    }

    public RouteSingletonLambda12() {
        super(3);
    }

    /**
     * Takes the arity directly; the static initializer uses the no-argument form, which passes 3.
     */
    public RouteSingletonLambda12(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Unwraps changed via Number.intValue, so a boxed Integer 0 becomes 0, and returns
        // Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
