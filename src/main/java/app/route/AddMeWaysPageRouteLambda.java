/*
 * Lets the AddMeWaysPage composable be invoked as a three-argument function: invoke converts the
 * Object arguments and delegates to RenderContent, which draws the page inside an optional trace
 * section.
 */
package app.route;

import aboutus.AddMeWaysPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddMeWaysPageRouteLambda extends Lambda implements Function3 {
    public static final AddMeWaysPageRouteLambda INSTANCE = new AddMeWaysPageRouteLambda(3);

    public AddMeWaysPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 60153, key = -702925280, startOffset = 60098)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Tracing is opt-in; when no trace is running, both this block and the closing block are
        // skipped, leaving only the page call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-702925280, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-702925280.<anonymous> (Route.kt:1412)");
        }
        AddMeWaysPageKt.AddMeWaysPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        // Function3.invoke returns Object, so the Unit singleton is returned once the void call
        // completes.
        return Unit.INSTANCE;
    }

    public AddMeWaysPageRouteLambda(int arity) {
        super(arity);
    }
}
