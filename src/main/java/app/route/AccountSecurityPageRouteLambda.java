/*
 * Wraps the AccountSecurityPage composable as a three-argument function object: invoke casts its
 * untyped arguments and hands them to RenderContent, which checks the first argument, opens a
 * trace section when tracing is active, draws the page and then closes the section.
 */
package app.route;

import aboutus.AccountSecurityPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AccountSecurityPageRouteLambda extends Lambda implements Function3 {
    /**
     * Shared instance; it holds no state, so one object can be reused for every call.
     */
    public static final AccountSecurityPageRouteLambda INSTANCE = new AccountSecurityPageRouteLambda(3);

    public AccountSecurityPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 62229, key = -1429816703, startOffset = 62168)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        // Throws when it is null; after this check the value plays no further part.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1429816703, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1429816703.<anonymous> (Route.kt:1467)");
        }
        AccountSecurityPageKt.AccountSecurityPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // composer must be a Composer and changed must be a Number, or these casts throw; a boxed
        // Integer 0, for example, becomes the int 0.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public AccountSecurityPageRouteLambda(int arity) {
        super(arity);
    }
}
