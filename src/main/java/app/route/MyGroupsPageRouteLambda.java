/*
 * Adapts the MyGroupsPage composable to a three-argument function: invoke casts the composer and
 * change-flag arguments, and RenderContent checks the first argument, draws the page and wraps it
 * in trace events when a trace is running.
 */
package app.route;

import app.groups.ui.MyGroupsPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MyGroupsPageRouteLambda extends Lambda implements Function3 {
    public static final MyGroupsPageRouteLambda INSTANCE = new MyGroupsPageRouteLambda(3);

    public MyGroupsPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 48742, key = 85154675, startOffset = 48688)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(85154675, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$85154675.<anonymous> (Route.kt:1092)");
        }
        // Passes null as the page's leading argument and 1 as its last; the first argument of this
        // method is not forwarded.
        MyGroupsPageKt.MyGroupsPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Arity constructor; INSTANCE uses it with 3, which matches Function3.
     */
    public MyGroupsPageRouteLambda(int arity) {
        super(arity);
    }
}
