/*
 * Holds an immutable pair of floats, leftPx and widthPx, with value equality, hashing, positional
 * accessors and copy methods. copy$default fills each field from the source instance unless its
 * mask bit says otherwise.
 */
package app.ui.components;

public final class PagerTabMetric {
    public final float leftPx;
    public final float widthPx;

    public PagerTabMetric(float leftPx, float widthPx) {
        this.leftPx = leftPx;
        this.widthPx = widthPx;
    }

    /**
     * Mask bit 1 takes leftPx from the source and bit 2 takes widthPx. For example, mask 2 with
     * leftPx=10 yields leftPx 10 and the source's widthPx.
     */
    public static PagerTabMetric copy$default(PagerTabMetric pagerTabMetric, float leftPx, float widthPx, int mask, Object marker) {
        if ((mask & 1) != 0) {
            leftPx = pagerTabMetric.leftPx;
        }
        if ((mask & 2) != 0) {
            widthPx = pagerTabMetric.widthPx;
        }
        return pagerTabMetric.copy(leftPx, widthPx);
    }

    public final float component1() {
        return this.leftPx;
    }

    public final float component2() {
        return this.widthPx;
    }

    @le0.l_2
    public final PagerTabMetric copy(float leftPx, float widthPx) {
        return new PagerTabMetric(leftPx, widthPx);
    }

    @Override
    public boolean equals(@le0.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerTabMetric)) {
            return false;
        }
        PagerTabMetric pagerTabMetric = (PagerTabMetric) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.leftPx, pagerTabMetric.leftPx) == 0 && Float.compare(this.widthPx, pagerTabMetric.widthPx) == 0;
    }

    public final float getLeftPx() {
        return this.leftPx;
    }

    public final float getWidthPx() {
        return this.widthPx;
    }

    @Override
    public int hashCode() {
        // The hash is leftPx's hash times 31 plus widthPx's hash, so swapped values usually
        // differ. Float.hashCode agrees with Float.compare on NaN and signed zero.
        return Float.hashCode(this.widthPx) + (Float.hashCode(this.leftPx) * 31);
    }

    @Override
    @le0.l_2
    public String toString() {
        return "PagerTabMetric(leftPx=" + this.leftPx + ", widthPx=" + this.widthPx + ")";
    }
}
