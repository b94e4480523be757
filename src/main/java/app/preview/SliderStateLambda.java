/*
 * Draws a slider for a given SliderState through yz_2.a_6.N, exposed as a three-argument function
 * whose invoke narrows the arguments and calls renderSlider. Unlike BoxLambda it compares the
 * state argument, so a recomposition can be skipped only when the state is unchanged.
 */
package app.preview;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.yz_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.n2_2;

import lambda.FunctionKeyMeta;

import base.Unit;

import functions.Function3;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.SourceDebugExtension;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.Composer;
import runtime.ComposerKt;

@SourceDebugExtension("SMAP\nPreviewPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PreviewPage.kt\ncom/acme/viewer/presentation/pages/preview/ComposableSingletons$PreviewPageKt$lambda$-1770171805$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,713:1\n118#2:714\n118#2:715\n*S KotlinDebug\n*F\n+ 1 PreviewPage.kt\ncom/acme/viewer/presentation/pages/preview/ComposableSingletons$PreviewPageKt$lambda$-1770171805$1\n*L\n552#1:714\n561#1:715\n*E\n")
public final class SliderStateLambda extends Lambda implements Function3 {

    public static final SliderStateLambda instance = new SliderStateLambda(3);

    public SliderStateLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object num) {
        renderSlider((SliderState) sliderState, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @FunctionKeyMeta(endOffset = 19883, key = -1770171805, startOffset = 19125)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderSlider(SliderState sliderState, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(sliderState, "sliderState");
        // When the bits under 6 carry no verdict about sliderState, the composer compares it,
        // using changedInstance when bit 8 is set and changed otherwise, and records 4 for changed
        // or 2 for same. Example: $changed = 16 with an unchanged state becomes 18, and 18 & 0x13
        // = 18 lets the composer skip. A changed state gives 20, and 20 & 0x13 = 16, so the body
        // executes.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1770171805, $changed, -1, "com.acme.viewer.presentation.pages.preview.ComposableSingletons$PreviewPageKt.lambda$-1770171805.<anonymous> (PreviewPage.kt:549)");
            }
            // $changed & 14 forwards the sliderState change bits found above into the callee's
            // flag word, next to the fixed flag constants and SliderState.v.
            yz_2.a_6.N(sliderState, s9_2.i(Modifier.Companion, 4), true, yz_2.a_6
                    .j0(0L, n2_2.l(), n2_2.j(),
                            n2_2.w(n2_2.l(), 0.4f, 0.0f, 0.0f, 0.0f, 14, (Object) null),
                            n2_2.j(), 0L, 0L, 0L, 0L, 0L, composer, 28080, 6, 993), null, null, 0, 0.0f, composer, 0x61861b0 | SliderState.v | ($changed & 14), 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when shouldExecute allowed skipping, so this group is passed over.
        composer.skipToGroupEnd();
    }

    public SliderStateLambda(int i) {
        super(i);
    }
}
