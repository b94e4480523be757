/*
 * Immutable value of a level number, two experience amounts and a float progress. copy,
 * componentN, equals, hashCode and toString all use the constructor's order: level,
 * currentLevelExp, nextLevelExp, progress.
 */
package app.util4;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LevelProgress {
    public static final int $stable = 0;
    public final long currentLevelExp;
    public final int level;
    public final long nextLevelExp;
    public final float progress;

    /**
     * No range check is done on any argument; progress is stored exactly as given.
     */
    public LevelProgress(int level, long currentLevelExp, long nextLevelExp, float progress) {
        this.level = level;
        this.currentLevelExp = currentLevelExp;
        this.nextLevelExp = nextLevelExp;
        this.progress = progress;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the receiver's level, currentLevelExp, nextLevelExp and
     * progress respectively. For example, mask 8 replaces everything but progress.
     */
    public static LevelProgress copy$default(LevelProgress levelProgress, int level, long currentLevelExp, long nextLevelExp, float progress, int mask, Object marker) {
        if ((mask & 1) != 0) level = levelProgress.level;
        if ((mask & 2) != 0) currentLevelExp = levelProgress.currentLevelExp;
        if ((mask & 4) != 0) nextLevelExp = levelProgress.nextLevelExp;
        if ((mask & 8) != 0) progress = levelProgress.progress;
        return new LevelProgress(level, currentLevelExp, nextLevelExp, progress);
    }

    /**
     * component1 to component4 return level, currentLevelExp, nextLevelExp and progress, in that
     * order.
     */
    public final int component1() {
        return this.level;
    }

    public final long component2() {
        return this.currentLevelExp;
    }

    public final long component3() {
        return this.nextLevelExp;
    }

    public final float component4() {
        return this.progress;
    }

    @NotNull
    public final LevelProgress copy(int level, long currentLevelExp, long nextLevelExp, float progress) {
        return new LevelProgress(level, currentLevelExp, nextLevelExp, progress);
    }

    public final long getCurrentLevelExp() {
        return this.currentLevelExp;
    }

    public final int getLevel() {
        return this.level;
    }

    public final long getNextLevelExp() {
        return this.nextLevelExp;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. Example: level 2, both exps 0
        // and progress 0f give ((2*31)*31)*31 = 59582, since the long and float hashes of zero are
        // 0.
        return ((Integer.hashCode(this.level) * 31 + Long.hashCode(this.currentLevelExp)) * 31 + Long.hashCode(this.nextLevelExp)) * 31 + Float.hashCode(this.progress);
    }

    @Override
    @NotNull
    public String toString() {
        int levelValue = this.level;
        long currentExp = this.currentLevelExp;
        long nextExp = this.nextLevelExp;
        float progressValue = this.progress;
        StringBuilder builder = new StringBuilder("LevelProgress(level=");
        builder.append(levelValue);
        builder.append(", currentLevelExp=");
        builder.append(currentExp);
        builder.append(", nextLevelExp=").append(nextExp).append(", progress=");
        return builder.append(progressValue).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelProgress)) {
            return false;
        }
        LevelProgress levelProgress = (LevelProgress) obj;
        // progress goes through Float.compare, so two NaN values count as equal while 0.0f and
        // -0.0f do not, which matches Float.hashCode.
        return this.level == levelProgress.level && this.currentLevelExp == levelProgress.currentLevelExp && this.nextLevelExp == levelProgress.nextLevelExp && Float.compare(this.progress, levelProgress.progress) == 0;
    }
}
