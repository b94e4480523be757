/*
 * Fills the draw area with one packed color, using the alpha and color filter that the apply hooks
 * store. The intrinsic size is a fixed constant set in the constructor. Equality and hashing
 * depend on the color alone, so two painters of the same color compare equal whatever alpha or
 * filter they hold.
 */
package painter;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.geometry.Size;

@StabilityInferred(parameters = 0)
public final class ColorPainter extends Painter {
    public static final int $stable = 8;
    /**
     * Packed color, handed to Color.y in equals, to Color.K in hashCode and to Color.L in toString
     * rather than used as a raw long there.
     */
    public final long color;
    public float alpha;

    @Nullable
    public ColorFilter colorFilter;
    public final long intrinsicSize;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
        // Every instance gets the same constant, whatever its color.
        this.intrinsicSize = Size.d;
    }

    public ColorPainter(long color, DefaultConstructorMarker marker) {
        this(color);
    }

    @Override
    public boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean applyColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        if (!Color.y(this.color, ((ColorPainter) obj).color)) {
            return false;
        }
        return true;
    }

    public final long getColor() {
        return this.color;
    }

    @Override
    public long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override
    public int hashCode() {
        return Color.K(this.color);
    }

    @Override
    public void onDraw(@NotNull DrawScope drawScope) {
        // Alpha and color filter are read at each draw, so a change made by applyAlpha or
        // applyColorFilter shows on the next draw.
        DrawScope.F8(drawScope, this.color, 0L, 0L, this.alpha, null, this.colorFilter, 0, 86, null);
    }

    @Override
    @NotNull
    public String toString() {
        return "ColorPainter(color=" + Color.L(this.color) + ')';
    }
}
