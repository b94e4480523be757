/*
 * Immutable value holding four icon counts: crown, sun, moon and star. The constructor, copy and
 * componentN all take or return them in that order, which differs from the order the fields are
 * declared in. equals and hashCode compare all four ints.
 */
package app.util4;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class LevelIconInfo {
    public static final int $stable = 0;
    public final int crownCount;
    public final int moonCount;
    public final int starCount;
    public final int sunCount;

    /**
     * Argument order is crown, sun, moon, star; swapping any of them still compiles because all
     * four are ints.
     */
    public LevelIconInfo(int crownCount, int sunCount, int moonCount, int starCount) {
        this.crownCount = crownCount;
        this.sunCount = sunCount;
        this.moonCount = moonCount;
        this.starCount = starCount;
    }

    /**
     * Each mask bit keeps the receiver's value for one argument: 1 crown, 2 sun, 4 moon, 8 star.
     * Example: mask 6 on (1,2,3,4) with arguments (9,9,9,9) gives (9,2,3,9).
     */
    public static LevelIconInfo copy$default(LevelIconInfo levelIconInfo, int crownCount, int sunCount, int moonCount, int starCount, int mask, Object marker) {
        if ((mask & 1) != 0) crownCount = levelIconInfo.crownCount;
        if ((mask & 2) != 0) sunCount = levelIconInfo.sunCount;
        if ((mask & 4) != 0) moonCount = levelIconInfo.moonCount;
        if ((mask & 8) != 0) starCount = levelIconInfo.starCount;
        return new LevelIconInfo(crownCount, sunCount, moonCount, starCount);
    }

    /**
     * component1 to component4 follow the constructor order: crown, sun, moon, star.
     */
    public final int component1() {
        return this.crownCount;
    }

    public final int component2() {
        return this.sunCount;
    }

    public final int component3() {
        return this.moonCount;
    }

    public final int component4() {
        return this.starCount;
    }

    @NotNull
    public final LevelIconInfo copy(int crownCount, int sunCount, int moonCount, int starCount) {
        return new LevelIconInfo(crownCount, sunCount, moonCount, starCount);
    }

    public final int getCrownCount() {
        return this.crownCount;
    }

    public final int getMoonCount() {
        return this.moonCount;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final int getSunCount() {
        return this.sunCount;
    }

    @Override
    public int hashCode() {
        // Folds crown, sun and moon with factor 31, then adds star. Example: (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810, since Integer.hashCode returns the value itself.
        return Integer.hashCode(this.starCount) + (((Integer.hashCode(this.crownCount) * 31 + Integer.hashCode(this.sunCount)) * 31) + Integer.hashCode(this.moonCount)) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        int crown = this.crownCount;
        int sun = this.sunCount;
        int moon = this.moonCount;
        int star = this.starCount;
        StringBuilder start = new StringBuilder("LevelIconInfo(crownCount=").append(crown).append(", sunCount=").append(sun).append(", moonCount=");
        start.append(moon);
        start.append(", starCount=");
        start.append(star);
        start.append(")");
        return start.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelIconInfo)) {
            return false;
        }
        LevelIconInfo levelIconInfo = (LevelIconInfo) obj;
        // Field-by-field int equality, matching the four inputs of hashCode.
        return this.crownCount == levelIconInfo.crownCount && this.sunCount == levelIconInfo.sunCount && this.moonCount == levelIconInfo.moonCount && this.starCount == levelIconInfo.starCount;
    }
}
