/*
 * Exposes the WatermarkSettingPage composable as a three-argument function: invoke converts the
 * Object arguments to a Composer and an int, and RenderContent checks the first argument, draws
 * the page and emits paired trace events when tracing is active.
 */
package app.route;

import app.watermark.WatermarkSettingPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class WatermarkSettingPageRouteLambda extends Lambda implements Function3 {
    public static final WatermarkSettingPageRouteLambda INSTANCE = new WatermarkSettingPageRouteLambda(3);

    public WatermarkSettingPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 42206, key = -675532874, startOffset = 42144)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        // A null first argument throws here, before any drawing or tracing happens.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-675532874, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-675532874.<anonymous> (Route.kt:907)");
        }
        WatermarkSettingPageKt.WatermarkSettingPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // Arguments that are not a Composer or a Number throw a ClassCastException at these casts.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Arity constructor, given 3 by INSTANCE.
     */
    public WatermarkSettingPageRouteLambda(int arity) {
        super(arity);
    }
}
