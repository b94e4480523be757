/*
 * Exposes the AddFriendPage composable through the Function3 interface, so it can be stored and
 * called like any three-argument lambda; invoke unboxes the arguments and RenderContent draws the
 * page between optional trace calls.
 */
package app.route;

import addfriend.AddFriendPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddFriendPageRouteLambda extends Lambda implements Function3 {
    public static final AddFriendPageRouteLambda INSTANCE = new AddFriendPageRouteLambda(3);

    public AddFriendPageRouteLambda() {
        super(3);
    }

    /**
     * The key here, -1552690349, matches the key given to traceEventStart below, which ties this
     * method to its trace section.
     */
    @FunctionKeyMeta(endOffset = 46955, key = -1552690349, startOffset = 46900)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1552690349, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1552690349.<anonymous> (Route.kt:1040)");
        }
        // Passes 0 instead of forwarding changed, so the page receives no change flags from this
        // caller.
        AddFriendPageKt.AddFriendPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public AddFriendPageRouteLambda(int arity) {
        super(arity);
    }
}
