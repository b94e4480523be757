/*
 * Shows SearchPortalPage through a single reusable composable function object, kept in INSTANCE.
 */
package app.route;

import search.portal.SearchPortalPageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSingletonLambda7 extends Lambda implements Function3 {
    public static final RouteSingletonLambda7 INSTANCE;

    @FunctionKeyMeta(endOffset = 49410, key = 1146374328, startOffset = 49352)
    @Composable
    public final void Content(Object it, Composer composer, int i) {
        // Requires a non-null first argument that Content then ignores.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1146374328, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1146374328.<anonymous> (Route.kt:1110)");
        }
        // Sends null for the first argument with a trailing 1, binary 1, marking that first
        // parameter in the same layout as rememberNavState's defaultFlags.
        SearchPortalPageKt.SearchPortalPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    static {
        // Built once in the static initializer with arity 3.
        RouteSingletonLambda7 instance = new RouteSingletonLambda7();
        INSTANCE = instance;
    }

    public RouteSingletonLambda7() {
        super(3);
    }

    public RouteSingletonLambda7(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Unboxes changed via Number.intValue and casts composer, then returns Unit.INSTANCE.
        Content(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
