/*
 * Lets the showInvitePage composable be called as a three-argument function: invoke casts the
 * composer and change flags and passes them on, and RenderContent rejects a null first argument,
 * draws the page and brackets it with trace events when tracing is active.
 */
package app.route;

import app.invite.InviteFriendPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class InviteFriendPageRouteLambda extends Lambda implements Function3 {
    /**
     * Stateless singleton, so reusing it across calls shares no data between them.
     */
    public static final InviteFriendPageRouteLambda INSTANCE = new InviteFriendPageRouteLambda(3);

    public InviteFriendPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 56889, key = 800946250, startOffset = 56831)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(800946250, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$800946250.<anonymous> (Route.kt:1316)");
        }
        // The function called is showInvitePage, given the composer and 0 as change flags.
        InviteFriendPageKt.showInvitePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public InviteFriendPageRouteLambda(int arity) {
        super(arity);
    }
}
