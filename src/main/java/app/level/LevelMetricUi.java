/*
 * Immutable holder of one display metric: an int icon resource id plus value and label strings.
 * Its component accessors, getters, copy, equality, hash and text form are all built from those
 * three fields. copy$default lets callers replace only some fields, keeping the current one for
 * each bit set in mask.
 */
package app.level;

import e70.m0_2;

import app.text.LogFormatter;

import app.textfield.HashCombiner;

import le0.l_2;
import le0.m_2;

import profiles.StringConcat;

public final class LevelMetricUi {
    public final int iconRes;

    @l_2
    public final String value;

    @l_2
    public final String label;

    public LevelMetricUi(int iconRes, @l_2 String value, @l_2 String label) {
        // Both strings are passed to m0_2.p together with their names before any field is stored.
        m0_2.p(value, "value");
        m0_2.p(label, "label");
        this.iconRes = iconRes;
        this.value = value;
        this.label = label;
    }

    public static LevelMetricUi copy$default(LevelMetricUi levelMetricUi, int iconRes, String value, String label, int mask, Object marker) {
        // Bit 1 keeps iconRes, bit 2 keeps value and bit 4 keeps label; for example, mask 5 keeps
        // iconRes and label and takes only the new value.
        if ((mask & 1) != 0) {
            iconRes = levelMetricUi.iconRes;
        }
        if ((mask & 2) != 0) {
            value = levelMetricUi.value;
        }
        if ((mask & 4) != 0) {
            label = levelMetricUi.label;
        }
        return levelMetricUi.copy(iconRes, value, label);
    }

    public final int component1() {
        return this.iconRes;
    }

    @l_2
    public final String component2() {
        return this.value;
    }

    @l_2
    public final String component3() {
        return this.label;
    }

    @l_2
    public final LevelMetricUi copy(int iconRes, @l_2 String value, @l_2 String label) {
        m0_2.p(value, "value");
        m0_2.p(label, "label");
        return new LevelMetricUi(iconRes, value, label);
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelMetricUi)) {
            return false;
        }
        LevelMetricUi levelMetricUi = (LevelMetricUi) other;
        // iconRes is compared numerically and both strings through m0_2.g; a different class or a
        // null argument gives false.
        return this.iconRes == levelMetricUi.iconRes
                && m0_2.g(this.value, levelMetricUi.value)
                && m0_2.g(this.label, levelMetricUi.label);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @l_2
    public final String getLabel() {
        return this.label;
    }

    @l_2
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // The icon hash times 31 is combined with value by HashCombiner.combine, and the label
        // hash is then added.
        return this.label.hashCode()
                + HashCombiner.combine(this.value, Integer.hashCode(this.iconRes) * 31, 31);
    }

    @Override
    @l_2
    public String toString() {
        int iconRes = this.iconRes;
        String value = this.value;
        String label = this.label;
        // Produces text of the form LevelMetricUi(iconRes=1, value=v, label=l).
        return StringConcat.finish(LogFormatter.format("LevelMetricUi(iconRes=", iconRes, ", value=", value, ", label="), label, ")");
    }
}
