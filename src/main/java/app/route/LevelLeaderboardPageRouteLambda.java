/*
 * Wraps the LevelLeaderboardPage composable as a Function3 singleton: invoke converts its Object
 * arguments and delegates to RenderContent. RenderContent requires a non-null first argument,
 * draws the page with the given composer, and opens and closes a trace section around it when
 * tracing is active.
 */
package app.route;

import app.level.LevelLeaderboardPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LevelLeaderboardPageRouteLambda extends Lambda implements Function3 {
    public static final LevelLeaderboardPageRouteLambda INSTANCE = new LevelLeaderboardPageRouteLambda(3);

    public LevelLeaderboardPageRouteLambda() {
        super(3);
    }

    /**
     * Key -552659228 here and the key in traceEventStart below are the same value.
     */
    @FunctionKeyMeta(endOffset = 57535, key = -552659228, startOffset = 57473)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-552659228, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-552659228.<anonymous> (Route.kt:1336)");
        }
        LevelLeaderboardPageKt.LevelLeaderboardPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // An int boxed as an Integer, for example 0, is unboxed here to 0 before the call.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public LevelLeaderboardPageRouteLambda(int arity) {
        super(arity);
    }
}
