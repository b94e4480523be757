/*
 * Immutable value pairing whether a moment is liked with its like count. Equality, hashing and
 * toString all use both fields, and copy and copy$default return new instances instead of changing
 * this one.
 */
package app.moments.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MomentLikeState {
    public static final int STABLE = 0;
    public final int likeCount;
    public final boolean liked;

    // each set bit of mask keeps the current value of that argument
    public static MomentLikeState copy$default(MomentLikeState momentLikeState, boolean liked, int likeCount, int mask, Object marker) {
        // Bit 1 covers liked and bit 2 covers likeCount, so mask 3 returns a copy equal to the
        // original. The marker argument is never read.
        if ((mask & 1) != 0) {
            liked = momentLikeState.liked;
        }
        if ((mask & 2) != 0) {
            likeCount = momentLikeState.likeCount;
        }
        return momentLikeState.copy(liked, likeCount);
    }

    public final boolean component1() {
        return this.liked;
    }

    public final int component2() {
        return this.likeCount;
    }

    @NotNull
    public final MomentLikeState copy(boolean liked, int likeCount) {
        return new MomentLikeState(liked, likeCount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentLikeState)) {
            return false;
        }
        MomentLikeState momentLikeState = (MomentLikeState) other;
        return this.liked == momentLikeState.liked && this.likeCount == momentLikeState.likeCount;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so liked=true with likeCount=5
        // hashes to 1231*31+5 = 38166.
        int hashCode = Boolean.hashCode(this.liked) * 31;
        return Integer.hashCode(this.likeCount) + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "MomentLikeState(liked=" + this.liked + ", likeCount=" + this.likeCount + ")";
    }

    /**
     * No range check is made, so a negative likeCount is stored as given.
     */
    public MomentLikeState(boolean liked, int likeCount) {
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }
}
