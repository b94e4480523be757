/*
 * Makes the MyWelcomePhrasesIntroPage composable usable as a three-argument function object. The
 * shared INSTANCE is stateless. invoke unboxes the composer and the change flags and calls
 * RenderContent, which rejects a null first argument and draws the page between optional trace
 * start and end calls.
 */
package app.route;

import app.welcome.editor.MyWelcomePhrasesIntroPageKt;

import androidx.compose.runtime.internal.FunctionKeyMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MyWelcomePhrasesIntroPageRouteLambda extends Lambda implements Function3 {
    public static final MyWelcomePhrasesIntroPageRouteLambda INSTANCE = new MyWelcomePhrasesIntroPageRouteLambda(3);

    public MyWelcomePhrasesIntroPageRouteLambda() {
        super(3);
    }

    @FunctionKeyMeta(endOffset = 60535, key = 792799971, startOffset = 60468)
    @Composable
    public final void RenderContent(Object it, Composer composer, int changed) {
        // The check throws on null; after it, the value plays no part.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(792799971, changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$792799971.<anonymous> (Route.kt:1423)");
        }
        MyWelcomePhrasesIntroPageKt.MyWelcomePhrasesIntroPage(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // These casts fail with a ClassCastException if the composer or the change value has the
        // wrong type.
        RenderContent(it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public MyWelcomePhrasesIntroPageRouteLambda(int arity) {
        super(arity);
    }
}
