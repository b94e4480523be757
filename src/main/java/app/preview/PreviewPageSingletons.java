/*
 * Holds the two composable content functions for the preview page as static fields. Each is built
 * once in the static initializer by wrapping the shared SliderStateLambda or BoxLambda instance in
 * a ComposableLambda under that lambda's own key, and the getters just return those fields.
 */
package app.preview;

import androidx.compose.material3.SliderState;

import lambda.ComposableLambda;

import base.Unit;

import functions.Function3;

import nullness.NotNull;

import runtime.Composer;

public final class PreviewPageSingletons {

    @NotNull
    public static final PreviewPageSingletons instance;

    @NotNull
    public static Function3<SliderState, Composer, Integer, Unit> sliderContent;

    @NotNull
    public static Function3<SliderState, Composer, Integer, Unit> boxContent;

    static {
        PreviewPageSingletons previewPageSingletons = new PreviewPageSingletons(0);
        instance = previewPageSingletons;

        // Initialize sliderContent with SliderStateLambda
        SliderStateLambda sliderLambda = SliderStateLambda.instance;
        // The key -1770171805 matches the key in SliderStateLambda's FunctionKeyMeta and trace
        // call. The cast through raw Function3 gives the wrapper its typed field type.
        sliderContent = (Function3<SliderState, Composer, Integer, Unit>) (Function3) new ComposableLambda(-1770171805, false, sliderLambda);

        // Initialize boxContent with BoxLambda
        BoxLambda boxLambda = BoxLambda.instance;
        boxContent = (Function3<SliderState, Composer, Integer, Unit>) (Function3) new ComposableLambda(185975108, false, boxLambda);
    }

    public PreviewPageSingletons() {
    }

    @NotNull
    public final Function3<SliderState, Composer, Integer, Unit> getSliderContent() {
        return sliderContent;
    }

    @NotNull
    public final Function3<SliderState, Composer, Integer, Unit> getBoxContent() {
        return boxContent;
    }

    public PreviewPageSingletons(int i) {
    }
}
