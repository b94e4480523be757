/*
 * Renders one fixed piece of UI as a three-argument function: invoke narrows its arguments for
 * renderBox, which, when allowed to run, emits one layout node carrying a measure policy, locals,
 * key hash and modifier, and composes a single c0_2.c child inside it. PreviewPageSingletons wraps
 * the shared instance under key 185975108, the same key used here in FunctionKeyMeta and in the
 * trace call.
 */
package app.preview;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.x_2;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.layout.f1_2;
import androidx.compose.ui.n_2;

import lambda.FunctionKeyMeta;

import base.Unit;

import functions.Function0;
import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.SourceDebugExtension;

import node.ComposeUiNode;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import shape.RectangleShapeKt;

@SourceDebugExtension("SMAP\nPreviewPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreviewPage.kt\ncom/acme/viewer/presentation/pages/preview/ComposableSingletons$PreviewPageKt$lambda$185975108$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Box.kt\nandroidx/compose/foundation/layout/BoxKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n*L\n1#1,713:1\n118#2:714\n118#2:746\n70#3:715\n68#3,8:716\n77#3:750\n81#4,6:724\n88#4,6:739\n96#4:749\n402#5,9:730\n411#5:745\n412#5,2:747\n*S KotlinDebug\n*F\n+ 1 PreviewPage.kt\ncom/acme/viewer/presentation/pages/preview/ComposableSingletons$PreviewPageKt$lambda$185975108$1\n*L\n566#1:714\n571#1:746\n565#1:715\n565#1:716,8\n565#1:750\n565#1:724,6\n565#1:739,6\n565#1:749\n565#1:730,9\n565#1:745\n565#1:747,2\n*E\n")
public final class BoxLambda extends Lambda implements Function3 {

    /**
     * Shared instance; 3 is the arity passed to Lambda, matching Function3.
     */
    public static final BoxLambda instance = new BoxLambda(3);

    public BoxLambda() {
        super(3);
    }

    /**
     * The third argument must be a Number, which is narrowed to the int flag word; the return
     * value is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object sliderState, Object composer, Object num) {
        renderBox((SliderState) sliderState, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 20432, key = 185975108, startOffset = 19913)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderBox(SliderState it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The first argument is true unless the bits under 0x11 equal exactly 16. With $changed =
        // 16, 16 & 0x11 = 16, so shouldExecute is told nothing changed and may return false, which
        // ends in skipToGroupEnd. With 0 or 17 the masked value is not 16, and the body executes.
        if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(185975108, $changed, -1, "com.acme.viewer.presentation.pages.preview.ComposableSingletons$PreviewPageKt.lambda$185975108.<anonymous> (PreviewPage.kt:564)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerModifier = s9_2.w(companion, 24);
            e_2 alignment = e_2.a_2.f;
            f1_2 measurePolicy = c0_2.k(alignment, false);
            // Hash, locals and materialized modifier are read before the node starts, then written
            // onto it by the Updater calls below.
            int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = n_2.n(composer, outerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the outer layout node, reusing it when the composer is not inserting
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Updater.set writes a value when the node is new or the value differs from the last
            // one. init runs only for a new node, after the measure policy, locals and hash are
            // set and before the modifier.
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNode.Companion.setCompositionLocalMap);
            Updater.set(composer, hashCode, ComposeUiNode.Companion.setCompositeKeyHash);
            Updater.init(composer, ComposeUiNode.Companion.initNode);
            Updater.set(composer, materialized, ComposeUiNode.Companion.setModifier);
            Modifier innerModifier = i0_2.a.c(s9_2.w(companion, 12), alignment);
            c0_2.c(x_2.c(innerModifier, n2_2.g, RectangleShapeKt.rectangleShape()), composer, 0);
            // Must follow the c0_2.c call so that the child is composed inside the node opened by
            // startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public BoxLambda(int i) {
        super(i);
    }
}
