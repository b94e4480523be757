/*
 * Immutable pair of float values, leftPx and widthPx, with value-style copy, destructuring
 * accessors, equality and hashing.
 */
package metrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserMomentsTabMetric {
    public final float leftPx;
    public final float widthPx;

    public UserMomentsTabMetric(float leftPx, float widthPx) {
        this.leftPx = leftPx;
        this.widthPx = widthPx;
    }

    /**
     * Bit 1 of the mask keeps the current leftPx and bit 2 keeps the current widthPx in place of
     * the passed values; e.g. mask 1 on (10, 50) with arguments (0, 80) gives (10, 80).
     */
    public static UserMomentsTabMetric copy$default(UserMomentsTabMetric userMomentsTabMetric, float f2, float f3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            f2 = userMomentsTabMetric.leftPx;
        }
        if ((i2 & 2) != 0) {
            f3 = userMomentsTabMetric.widthPx;
        }
        return userMomentsTabMetric.copy(f2, f3);
    }

    public final float component1() {
        return this.leftPx;
    }

    public final float component2() {
        return this.widthPx;
    }

    @NotNull
    public final UserMomentsTabMetric copy(float f2, float f3) {
        return new UserMomentsTabMetric(f2, f3);
    }

    public final float getLeft() {
        return this.leftPx;
    }

    public final float getWidth() {
        return this.widthPx;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31; it agrees with equals because Float.hashCode and
        // Float.compare both go by the floats' bit patterns.
        return (Float.hashCode(this.leftPx) * 31) + Float.hashCode(this.widthPx);
    }

    @Override
    @NotNull
    public String toString() {
        return "UserMomentsTabMetric(leftPx=" + this.leftPx + ", widthPx=" + this.widthPx + ")";
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserMomentsTabMetric)) {
            return false;
        }
        UserMomentsTabMetric userMomentsTabMetric = (UserMomentsTabMetric) obj;
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.leftPx, userMomentsTabMetric.leftPx) == 0 && Float.compare(this.widthPx, userMomentsTabMetric.widthPx) == 0;
    }
}
