/*
 * Presents the GroupNotificationPage composable as a Function3: invoke turns the second and third
 * Object arguments into a Composer and an int, and RenderContent checks the first argument, draws
 * the page and emits matching trace start and end events when tracing is on.
 */
package app.route;

import groupnotification.GroupNotificationPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GroupNotificationPageRouteLambda extends Lambda implements Function3 {
    public static final GroupNotificationPageRouteLambda INSTANCE = new GroupNotificationPageRouteLambda(3);

    public GroupNotificationPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 48344, key = -1410570576, startOffset = 48281)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1410570576, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1410570576.<anonymous> (Route.kt:1080)");
        }
        // Calls the page with null as its leading argument, the caller's composer, 0 for the
        // change flags and 1 as the last argument.
        GroupNotificationPageKt.GroupNotificationPage(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Arguments of the wrong type surface here as a ClassCastException.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public GroupNotificationPageRouteLambda(int arity) {
        super(arity);
    }
}
