package app.util4;

import androidx.compose.animation.d1_2;

import app.text.LogFormatter;
import app.textfield.HashCombiner;

import c4.z0_2;

/**
 * Immutable row of the level table; levelName must be non-null.
 */
@z0_2(parameters = 1)
public final class LevelTableItem {
    public static final int $stable = 0;
    public final int level;
    @le0.l_2
    public final String levelName;
    public final long requiredExp;
    public final long totalExp;

    public LevelTableItem(int level, @le0.l_2 String levelName, long requiredExp, long totalExp) {
        e70.m0_2.p(levelName, "levelName");
        this.level = level;
        this.levelName = levelName;
        this.requiredExp = requiredExp;
        this.totalExp = totalExp;
    }

    /**
     * Each set mask bit (1, 2, 4, 8) takes level, levelName, requiredExp or totalExp from the
     * source instance. The result goes through copy, so levelName is checked again.
     */
    public static LevelTableItem copy$default(LevelTableItem levelTableItem, int level, String levelName, long requiredExp, long totalExp, int mask, Object marker) {
        if ((mask & 1) != 0) level = levelTableItem.level;
        if ((mask & 2) != 0) levelName = levelTableItem.levelName;
        if ((mask & 4) != 0) requiredExp = levelTableItem.requiredExp;
        if ((mask & 8) != 0) totalExp = levelTableItem.totalExp;
        return levelTableItem.copy(level, levelName, requiredExp, totalExp);
    }

    public final int component1() {
        return this.level;
    }

    @le0.l_2
    public final String component2() {
        return this.levelName;
    }

    public final long component3() {
        return this.requiredExp;
    }

    public final long component4() {
        return this.totalExp;
    }

    @le0.l_2
    public final LevelTableItem copy(int level, @le0.l_2 String levelName, long requiredExp, long totalExp) {
        e70.m0_2.p(levelName, "levelName");
        return new LevelTableItem(level, levelName, requiredExp, totalExp);
    }

    public final int getLevel() {
        return this.level;
    }

    @le0.l_2
    public final String getLevelName() {
        return this.levelName;
    }

    public final long getRequiredExp() {
        return this.requiredExp;
    }

    public final long getTotalExp() {
        return this.totalExp;
    }

    /**
     * Uses the same four fields as equals, so keep the two in step.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.totalExp) + d1_2.a(this.requiredExp, HashCombiner.combine(this.levelName, Integer.hashCode(this.level) * 31, 31), 31);
    }

    @Override
    @le0.l_2
    public String toString() {
        int levelValue = this.level;
        String name = this.levelName;
        long required = this.requiredExp;
        long total = this.totalExp;
        StringBuilder start = LogFormatter.format("LevelTableItem(level=", levelValue, ", levelName=", name, ", requiredExp=");
        start.append(required);
        start.append(", totalExp=");
        start.append(total);
        start.append(")");
        return start.toString();
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelTableItem)) {
            return false;
        }
        LevelTableItem levelTableItem = (LevelTableItem) obj;
        // levelName goes through e70.m0_2.g; the other three fields are compared as primitives.
        return this.level == levelTableItem.level && e70.m0_2.g(this.levelName, levelTableItem.levelName) && this.requiredExp == levelTableItem.requiredExp && this.totalExp == levelTableItem.totalExp;
    }
}
