/*
 * Fills the whole draw area with a Brush, using the alpha and color filter that the apply hooks
 * store in mutable fields. Equality and hashing depend on the brush alone, so alpha and color
 * filter never affect them. The intrinsic size is taken from the brush on each request.
 */
package painter;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BrushPainter extends Painter {
    public static final int $stable = 8;

    @NotNull
    public final Brush brush;
    /**
     * Starts at 1.0 and is replaced by applyAlpha; read again on every onDraw.
     */
    public float alpha;

    @Nullable
    public ColorFilter colorFilter;

    public BrushPainter(@NotNull Brush brush) {
        this.brush = brush;
        this.alpha = 1.0f;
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
        if (!(obj instanceof BrushPainter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brush, ((BrushPainter) obj).brush)) {
            return false;
        }
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        // Whatever brush.c() returns is passed back unchanged; nothing is cached.
        return this.brush.c();
    }

    @Override
    public int hashCode() {
        return this.brush.hashCode();
    }

    @Override
    public void onDraw(@NotNull DrawScope drawScope) {
        // The two 0L values and the 86 mask are the same for every draw; only the brush, alpha and
        // color filter come from this painter.
        DrawScope.Ta(drawScope, this.brush, 0L, 0L, this.alpha, null, this.colorFilter, 0, 86, null);
    }

    @NotNull
    public final Brush getBrush() {
        return this.brush;
    }

    @Override
    @NotNull
    public String toString() {
        return "BrushPainter(brush=" + this.brush + ')';
    }
}
