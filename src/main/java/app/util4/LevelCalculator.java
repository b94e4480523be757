/*
 * Maps experience points to levels 0 through 255 using a quadratic cost per level, and derives
 * display data from a level. getExpForLevel is the base and getTotalExp sums it. getLevel walks
 * the same running sums to find where an amount falls. getLevelProgress combines both to give the
 * share of the current level already earned. getLevelColor and getLevelIcon depend only on the
 * level number.
 */
package app.util4;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 1)
public final class LevelCalculator {

    public static final int STABLE = 0;

    @NotNull
    public static final LevelCalculator INSTANCE = new LevelCalculator();

    /**
     * The methods below write this bound as the literals 255 and 256, so changing this field alone
     * changes none of them.
     */
    public static final int MAX_LEVEL = 255;

    public LevelCalculator() {
    }

    // Sum of the experience needed for every level from 1 up to the given one
    public final long getTotalExp(int level) {
        long total = 0;
        // Levels below 1 skip the loop and give 0. Example: level 2 gives 30 + 110 = 140.
        if (1 <= level) {
            int current = 1;
            while (true) {
                total += getExpForLevel(current);
                if (current == level) {
                    break;
                }
                current++;
            }
        }
        return total;
    }

    /**
     * Returns the highest level whose total is at most exp. The totals run 30, 140, 390, so exp 30
     * stops at i = 2 and gives 1, while exp 0 or any negative amount gives 0. Amounts at or above
     * the total for 255 leave the loop and give 255.
     */
    public final int getLevel(long exp) {
        long total = 0;
        for (int i = 1; i < 256; i++) {
            total += getExpForLevel(i);
            if (exp < total) {
                return i - 1;
            }
        }
        return 255;
    }

    public final long getLevelColor(int level) {
        // Each band of 25 levels, from 1–25 up to 201–225, gets one constant, and 226–255 get
        // their own. Every other value, including 0, negatives and anything above 255, falls to
        // the last constant.
        if (1 <= level && level < 26) {
            return androidx.compose.ui.graphics.ColorKt.Color(4294950718L);
        }
        if (26 <= level && level < 51) {
            return androidx.compose.ui.graphics.ColorKt.Color(4294917180L);
        }
        if (51 <= level && level < 76) {
            return androidx.compose.ui.graphics.ColorKt.Color(4291313786L);
        }
        if (76 <= level && level < 101) {
            return androidx.compose.ui.graphics.ColorKt.Color(4293414675L);
        }
        if (101 <= level && level < 126) {
            return androidx.compose.ui.graphics.ColorKt.Color(4294740252L);
        }
        if (126 <= level && level < 151) {
            return androidx.compose.ui.graphics.ColorKt.Color(4278299780L);
        }
        if (151 <= level && level < 176) {
            return androidx.compose.ui.graphics.ColorKt.Color(4282224628L);
        }
        if (176 <= level && level < 201) {
            return androidx.compose.ui.graphics.ColorKt.Color(4281324770L);
        }
        if (201 <= level && level < 226) {
            return androidx.compose.ui.graphics.ColorKt.Color(4290599123L);
        }
        return (226 > level || level >= 256) ? androidx.compose.ui.graphics.ColorKt.Color(4294943306L) : androidx.compose.ui.graphics.ColorKt.Color(4291926071L);
    }

    @NotNull
    public final LevelIconInfo getLevelIcon(int level) {
        // Splits the level into four base-4 digits, most significant first. Example: 100 gives (1,
        // 2, 1, 0), since 64 + 2·16 + 1·4 = 100. For levels 0–255 every digit stays within 0–3.
        return new LevelIconInfo(level / 64, (level % 64) / 16, (level % 16) / 4, level % 4);
    }

    // Experience needed to pass the given level: 30n^2 - 10n + 10
    public final long getExpForLevel(int level) {
        if (level <= 0) {
            return 0L;
        }
        long n = level;
        return (n * 30 * n) - (n * 10) + 10;
    }

    @NotNull
    public final List<LevelTableItem> getLevelTable() {
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i < 256; i++) {
            // Each row's last value is cumulative through that level and is recomputed from level
            // 1 for every row.
            arrayList.add(new LevelTableItem(i, String.valueOf(i), getExpForLevel(i), getTotalExp(i)));
        }
        return arrayList;
    }

    @NotNull
    public final LevelProgress getLevelProgress(long exp) {
        int level = getLevel(exp);
        // At the cap the bar is full, with both amounts set to the cost of level 255.
        if (level >= 255) {
            return new LevelProgress(255, getExpForLevel(255), getExpForLevel(255), 1.0f);
        }
        // Example: exp 85 gives level 1, then 85 − 30 = 55 earned of the 110 needed for level 2, a
        // fraction of 0.5. Negative exp gives level 0 and a negative earned amount, which the
        // clamp turns into 0.
        long expInLevel = exp - getTotalExp(level);
        long expToNext = getExpForLevel(level + 1);
        return new LevelProgress(level, expInLevel, expToNext, kotlin.ranges.RangesKt.coerceIn(((float) expInLevel) / ((float) expToNext), 0.0f, 1.0f));
    }
}
