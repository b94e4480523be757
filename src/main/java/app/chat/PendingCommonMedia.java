/*
 * Pairs a local file path with a flag saying whether the media is a video. Instances are immutable
 * values compared and hashed by both fields.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PendingCommonMedia {
    public static final int stableVersion = 0;
    @NotNull

    public final String localPath;
    public final boolean isVideo;

    public PendingCommonMedia(@NotNull String localPath, boolean isVideo) {
        // Rejects a null path up front, so localPath is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        this.localPath = localPath;
        this.isVideo = isVideo;
    }

    /**
     * Bit 1 reuses the path and bit 2 reuses the flag. For example, mask 2 with path p2 gives (p2,
     * old isVideo), and mask 3 returns an equal copy.
     */
    public static PendingCommonMedia copyDefault(PendingCommonMedia PendingCommonMedia, String str, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = PendingCommonMedia.localPath;
        }
        if ((i & 2) != 0) {
            z = PendingCommonMedia.isVideo;
        }
        return PendingCommonMedia.copy(str, z);
    }

    @NotNull
    public final String getLocalPath() {
        return localPath;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    @NotNull
    public final PendingCommonMedia copy(@NotNull String localPath, boolean isVideo) {
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        return new PendingCommonMedia(localPath, isVideo);
    }

    @NotNull
    public final String component1() {
        return this.localPath;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCommonMedia)) {
            return false;
        }
        PendingCommonMedia PendingCommonMedia = (PendingCommonMedia) obj;
        // The path is compared first; the flag only decides the result when the paths match.
        if (!Intrinsics.areEqual(this.localPath, PendingCommonMedia.localPath)) {
            return false;
        }
        return this.isVideo == PendingCommonMedia.isVideo;
    }

    /**
     * Returns the same flag as isVideo().
     */
    public final boolean getVideo() {
        return isVideo;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a path hash of 10 with
        // isVideo true yields 10*31+1231 = 1541.
        return (this.localPath.hashCode() * 31) + Boolean.hashCode(this.isVideo);
    }

    @Override
    @NotNull
    public String toString() {
        return "PendingCommonMedia(localPath=" + localPath + ", isVideo=" + isVideo + ')';
    }
}
