/*
 * Describes the state a drawing pass reads: canvas, canvas state, density, layout direction, size
 * and a DrawTransform. Only size and transform must be implemented. The other getters fall back to
 * fixed defaults, and their setters do nothing unless overridden.
 */
package app.drawscope;

import androidx.compose.ui.graphics.Canvas;

import f6.Density;
import f6.LayoutDirection;

import u4.CanvasState;

import le0.NotNull;
import le0.Nullable;

public interface DrawContext {
    @NotNull
    default Canvas getCanvas() {
        return EmptyCanvas.a;
    }

    @Nullable
    default CanvasState getCanvasState() {
        return null;
    }

    @NotNull
    default Density getDensity() {
        return DefaultDensity.getIdentityDensity();
    }

    @NotNull
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /**
     * Width sits in the upper 32 bits and height in the lower 32 bits, each as raw float bits, as
     * DrawTransformAdapter unpacks them.
     */
    long getSize();

    @NotNull
    DrawTransform getTransform();

    default void setCanvas(@NotNull Canvas canvas) {
    }

    default void setCanvasState(@Nullable CanvasState canvasState) {
    }

    default void setDensity(@NotNull Density density) {
    }

    default void setLayoutDirection(@NotNull LayoutDirection layoutDirection) {
    }

    void setSize(long size);
}
