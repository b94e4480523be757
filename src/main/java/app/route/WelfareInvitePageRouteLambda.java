/*
 * Wraps the WelfareInvitePage composable as a Function3 singleton: invoke casts the composer and
 * change-flag arguments and calls RenderContent, which rejects a null first argument, draws the
 * page with the caller's composer, and frames the call with trace start and end when tracing is
 * on.
 */
package app.route;

import welfare.invite.WelfareInvitePageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class WelfareInvitePageRouteLambda extends Lambda implements Function3 {
    public static final WelfareInvitePageRouteLambda INSTANCE = new WelfareInvitePageRouteLambda(3);

    public WelfareInvitePageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 57410, key = 1812077219, startOffset = 57353)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1812077219, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1812077219.<anonymous> (Route.kt:1332)");
        }
        // Called with the composer and 0 as change flags; the first argument is not passed on.
        WelfareInvitePageKt.WelfareInvitePage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        // Unit.INSTANCE fills the Object return value required by Function3.invoke.
        return Unit.INSTANCE;
    }

    public WelfareInvitePageRouteLambda(int arity) {
        super(arity);
    }
}
