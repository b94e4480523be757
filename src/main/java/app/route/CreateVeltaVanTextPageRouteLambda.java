/*
 * Turns the CreateVeltaVanTextPage composable into a Function3 object. Callers use the shared
 * INSTANCE and call invoke, which casts its arguments and runs RenderContent. That method rejects
 * a null first argument and brackets the page call with trace start and end calls when tracing is
 * active.
 */
package app.route;

import app.fenbetra.CreateVeltaVanTextPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CreateVeltaVanTextPageRouteLambda extends Lambda implements Function3 {
    public static final CreateVeltaVanTextPageRouteLambda INSTANCE = new CreateVeltaVanTextPageRouteLambda(3);

    public CreateVeltaVanTextPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 68956, key = 826596097, startOffset = 68888)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(826596097, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$826596097.<anonymous> (Route.kt:1664)");
        }
        // Both leading arguments are null and the trailing argument is 3; the composer is passed
        // through, and 0 takes the place of changed.
        CreateVeltaVanTextPageKt.CreateVeltaVanTextPage(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public CreateVeltaVanTextPageRouteLambda(int arity) {
        super(arity);
    }
}
