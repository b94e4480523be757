/*
 * Immutable value for one acceleration tier: a multiplier, a label, a height and a showPortrait
 * flag. Two construction paths exist, the plain constructor and one taking a mask, and
 * copyWithDefaults fills chosen fields from an existing tier before calling copy. equals, hashCode
 * and toString cover all four fields, and several getters return the same fields under different
 * names.
 */
package app.level;

import e70.m0_2;
import e70.x_2;

import hashing.IntHashCombiner;

import app.textfield.HashCombiner;

import le0.l_2;
import le0.m_2;

public final class LevelAccelerateTierUi {

    @l_2
    public final String label;
    public final double multiplier;
    public final boolean showPortrait;
    public final int height;

    public LevelAccelerateTierUi(double multiplier, @l_2 String label, int height, boolean showPortrait) {
        m0_2.p(label, "label");
        this.multiplier = multiplier;
        this.label = label;
        this.height = height;
        this.showPortrait = showPortrait;
    }

    /**
     * Each set bit of mask takes that field from tier instead of the argument: 1 multiplier, 2
     * label, 4 height, 8 showPortrait; e.g. mask 5 keeps tier's multiplier and height but uses the
     * given label and flag. marker is unused.
     */
    public static LevelAccelerateTierUi copyWithDefaults(LevelAccelerateTierUi tier, double multiplier, String label, int height, boolean showPortrait, int mask, Object marker) {
        if ((mask & 1) != 0) {
            multiplier = tier.multiplier;
        }
        double resolvedMultiplier = multiplier;
        if ((mask & 2) != 0) {
            label = tier.label;
        }
        String resolvedLabel = label;
        if ((mask & 4) != 0) {
            height = tier.height;
        }
        int resolvedHeight = height;
        if ((mask & 8) != 0) {
            showPortrait = tier.showPortrait;
        }
        return tier.copy(resolvedMultiplier, resolvedLabel, resolvedHeight, showPortrait);
    }

    public final double getMultiplier() {
        return this.multiplier;
    }

    @l_2
    public final String getLabel() {
        return this.label;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean getShowPortrait() {
        return this.showPortrait;
    }

    @l_2
    public final LevelAccelerateTierUi copy(double multiplier, @l_2 String label, int height, boolean showPortrait) {
        m0_2.p(label, "label");
        return new LevelAccelerateTierUi(multiplier, label, height, showPortrait);
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelAccelerateTierUi)) {
            return false;
        }
        LevelAccelerateTierUi otherTier = (LevelAccelerateTierUi) other;
        // Double.compare gives NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, so equal tiers
        // also share a multiplier hash.
        return Double.compare(this.multiplier, otherTier.multiplier) == 0 && m0_2.g(this.label, otherTier.label) && this.height == otherTier.height && this.showPortrait == otherTier.showPortrait;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order: multiplier hash times 31, then the label and the height
        // through the two combiners, and finally the showPortrait hash is added.
        return Boolean.hashCode(this.showPortrait) + IntHashCombiner.combine(this.height, HashCombiner.combine(this.label, Double.hashCode(this.multiplier) * 31, 31), 31);
    }

    @Override
    @l_2
    public String toString() {
        return "LevelAccelerateTierUi(multiplier=" + this.multiplier + ", label=" + this.label + ", height=" + this.height + ", showPortrait=" + this.showPortrait + ")";
    }

    /**
     * Bit 8 of mask forces showPortrait to false whatever is passed; the other bits and marker are
     * ignored, so the three other arguments are used as given.
     */
    public LevelAccelerateTierUi(double multiplier, String label, int height, boolean showPortrait, int mask, x_2 marker) {
        this(multiplier, label, height, (mask & 8) != 0 ? false : showPortrait);
    }

    /**
     * Returns the same field as getHeight; the next two methods mirror getLabel and getMultiplier
     * the same way.
     */
    public final int getHeightValue() {
        return this.height;
    }

    @l_2
    public final String getLabelText() {
        return this.label;
    }

    public final double getMultiplierValue() {
        return this.multiplier;
    }

    public final boolean isShowPortrait() {
        return this.showPortrait;
    }

    @l_2
    public final String formattedMultiplier() {
        // Appends a fixed suffix to the double's default text, so 1.5 becomes "1.5" plus the
        // suffix and 2 becomes "2.0" plus the suffix.
        return this.multiplier + "倍";
    }
}
