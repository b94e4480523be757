/*
 * Immutable value grouping three packed color longs: a gradient start, a gradient end and a text
 * color. Equality, hashing and toString each read all three fields. copy and copy$default only
 * assemble a new instance and never change this one.
 */
package app.vip;

import androidx.compose.animation.d1_2;
import androidx.compose.ui.graphics.Color;
import app.camera.PathComposer;
import c4.StabilityInferred;
import d60.ULong;
import e70.DefaultConstructorMarker;
import le0.NotNull;
import le0.Nullable;
import app.text.LogFormatter;

@StabilityInferred(parameters = 1)
public final class VipLevelColors {
    public static final int $stable = 0;
    public final long gradientEnd;
    public final long gradientStart;
    public final long textColor;

    public VipLevelColors(long j, long j2, long j3) {
        this.gradientStart = j;
        this.gradientEnd = j2;
        this.textColor = j3;
    }

    /**
     * The marker parameter is ignored; this constructor only forwards the three longs.
     */
    public VipLevelColors(long j, long j2, long j3, DefaultConstructorMarker marker) {
        this(j, j2, j3);
    }

    /**
     * Mask bit 1 keeps gradientStart, bit 2 keeps gradientEnd and bit 4 keeps textColor from the
     * receiver; mask 3 keeps both gradient ends and takes only the new textColor.
     */
    public static VipLevelColors copy$default(VipLevelColors vipLevelColors, long j, long j2, long j3, int i, Object obj) {
        if ((i & 1) != 0) {
            j = vipLevelColors.gradientStart;
        }
        long j4 = j;
        if ((i & 2) != 0) {
            j2 = vipLevelColors.gradientEnd;
        }
        long j5 = j2;
        if ((i & 4) != 0) {
            j3 = vipLevelColors.textColor;
        }
        return new VipLevelColors(j4, j5, j3);
    }

    public final long component1() {
        return this.gradientStart;
    }

    public final long component2() {
        return this.gradientEnd;
    }

    public final long component3() {
        return this.textColor;
    }

    @NotNull
    public final VipLevelColors copy(long gradientStart, long gradientEnd, long textColor) {
        return new VipLevelColors(gradientStart, gradientEnd, textColor);
    }

    /**
     * gradientStart is compared through Color.y and the other two fields through ULong.o; a
     * mismatch in gradientStart returns false before the rest are read.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipLevelColors)) {
            return false;
        }
        VipLevelColors vipLevelColors = (VipLevelColors) other;
        if (!Color.y(this.gradientStart, vipLevelColors.gradientStart)) {
            return false;
        }
        return ULong.o(this.gradientEnd, vipLevelColors.gradientEnd) && ULong.o(this.textColor, vipLevelColors.textColor);
    }

    public final long getGradientEnd() {
        return this.gradientEnd;
    }

    public final long getGradientStart() {
        return this.gradientStart;
    }

    public final long getTextColor() {
        return this.textColor;
    }

    /**
     * gradientStart goes through Color.K and is multiplied by 31, then passed with gradientEnd to
     * d1_2.a; Long.hashCode of textColor is added last.
     */
    public int hashCode() {
        int iK = Color.K(this.gradientStart) * 31;
        return Long.hashCode(this.textColor) + d1_2.a(this.gradientEnd, iK, 31);
    }

    @NotNull
    public String toString() {
        // Each long is turned into text by Color.L first, so the output shows that text rather
        // than the raw number.
        String strL = Color.L(this.gradientStart);
        String strL2 = Color.L(this.gradientEnd);
        String strL3 = Color.L(this.textColor);
        StringBuilder sbA = LogFormatter.format("VipLevelColors(gradientStart=", strL, ", gradientEnd=", strL2, ", textColor=");
        return PathComposer.compose(sbA, strL3, ")");
    }
}
