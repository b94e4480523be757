/*
 * Immutable value that pairs a text label with a color stored as a long. Two options are equal
 * when their labels are equal and Color.y accepts the two colors, and the hash combines the
 * label's hash with Color.K of the color. copy builds a new instance, and copy$default lets
 * callers replace only some fields, using bits of a mask to pick which.
 */
package app.watermark;

import androidx.compose.ui.graphics.Color;

import e70.DefaultConstructorMarker;
import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

public final class WatermarkColorOption {

    @NotNull
    public final String label;

    public final long color;

    /**
     * Passes straight to the two-argument constructor; the marker argument is not used.
     */
    public WatermarkColorOption(String label, long color, DefaultConstructorMarker defaultConstructorMarker) {
        this(label, color);
    }

    /**
     * Bit 1 of mask keeps the current label and bit 2 keeps the current color, so mask 2 with a
     * new label gives that label with the old color. The final argument is ignored.
     */
    public static WatermarkColorOption copy$default(WatermarkColorOption watermarkColorOption, String label, long color, int mask, Object obj) {
        if ((mask & 1) != 0) {
            label = watermarkColorOption.label;
        }
        if ((mask & 2) != 0) {
            color = watermarkColorOption.color;
        }
        return watermarkColorOption.copy(label, color);
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @NotNull
    public final String component1() {
        return this.label;
    }

    public final long component2() {
        return this.color;
    }

    @NotNull
    public final WatermarkColorOption copy(@NotNull String label, long color) {
        Intrinsics.p(label, "label");
        return new WatermarkColorOption(label, color);
    }

    @Override
    public int hashCode() {
        // Multiplies the label hash by 31 and adds Color.K applied to the color.
        return (this.label.hashCode() * 31) + Color.K(this.color);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkColorOption)) {
            return false;
        }
        WatermarkColorOption watermarkColorOption = (WatermarkColorOption) other;
        return Intrinsics.g(this.label, watermarkColorOption.label) && Color.y(this.color, watermarkColorOption.color);
    }

    @Override
    @NotNull
    public String toString() {
        return "WatermarkColorOption(label=" + this.label + ", color=" + Color.L(this.color) + ")";
    }

    public final long getColor() {
        return this.color;
    }

    public WatermarkColorOption(String label, long color) {
        Intrinsics.p(label, "label");
        this.label = label;
        this.color = color;
    }
}
