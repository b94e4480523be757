/*
 * Holds an immutable pair of float pixel values, a left offset and a width, with value equality,
 * hashing, a text form, positional accessors and copy helpers.
 */
package app.favorites.components;

public final class FavoritesPagerTabMetric {
    public final float leftPx;
    public final float widthPx;

    public FavoritesPagerTabMetric(float leftPx, float widthPx) {
        this.leftPx = leftPx;
        this.widthPx = widthPx;
    }

    /**
     * Bit 1 of mask keeps this.leftPx and bit 2 keeps this.widthPx in place of the passed values;
     * marker is not read. For example, mask 2 with leftPx 5 yields left 5 and the original width.
     */
    public static FavoritesPagerTabMetric copy$default(FavoritesPagerTabMetric favoritesPagerTabMetric, float leftPx, float widthPx, int mask, Object marker) {
        if ((mask & 1) != 0) {
            leftPx = favoritesPagerTabMetric.leftPx;
        }
        if ((mask & 2) != 0) {
            widthPx = favoritesPagerTabMetric.widthPx;
        }
        return favoritesPagerTabMetric.copy(leftPx, widthPx);
    }

    public final float getLeftPx() {
        return this.leftPx;
    }

    public final float getWidthPx() {
        return this.widthPx;
    }

    @le0.l_2
    public final FavoritesPagerTabMetric copy(float leftPx, float widthPx) {
        return new FavoritesPagerTabMetric(leftPx, widthPx);
    }

    public final float component1() {
        return this.leftPx;
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesPagerTabMetric)) {
            return false;
        }
        FavoritesPagerTabMetric other = (FavoritesPagerTabMetric) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        // Float.hashCode in hashCode agrees with this.
        return Float.compare(this.leftPx, other.leftPx) == 0 ? Float.compare(this.widthPx, other.widthPx) == 0 : false;
    }

    public final float component2() {
        return this.widthPx;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(leftPx) + hash(widthPx), so swapping the two values usually changes
        // the result.
        return Float.hashCode(this.widthPx) + (Float.hashCode(this.leftPx) * 31);
    }

    @Override
    @le0.l_2
    public String toString() {
        return "FavoritesPagerTabMetric(leftPx=" + this.leftPx + ", widthPx=" + this.widthPx + ")";
    }
}
