/*
 * Records one user's typing indicator: the user id, an integer typing type and a receive time in
 * milliseconds. It is immutable, and equality uses all three fields, so two signals from one user
 * with different timestamps are distinct. getUser, getType and getReceivedAt return the same
 * fields as the longer getters.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TypingStatusState {
    public static final int stableVersion = 0;
    @NotNull

    public final String userId;
    public final int typingType;
    public final long receivedAtMs;

    public TypingStatusState(@NotNull String userId, int typingType, long receivedAtMs) {
        // Only userId is null-checked; typingType and receivedAtMs accept any value, including
        // zero and negatives.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.typingType = typingType;
        this.receivedAtMs = receivedAtMs;
    }

    /**
     * Bit 1 reuses userId, bit 2 reuses typingType and bit 4 reuses receivedAtMs. For example,
     * mask 4 with user u2 and type 1 gives (u2, 1, old time).
     */
    public static TypingStatusState copyDefault(TypingStatusState ChatController$TypingStatusState, String str, int i, long j, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = ChatController$TypingStatusState.userId;
        }
        if ((i2 & 2) != 0) {
            i = ChatController$TypingStatusState.typingType;
        }
        if ((i2 & 4) != 0) {
            j = ChatController$TypingStatusState.receivedAtMs;
        }
        return ChatController$TypingStatusState.copy(str, i, j);
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    public final int getTypingType() {
        return typingType;
    }

    public final long getReceivedAtMs() {
        return receivedAtMs;
    }

    @NotNull
    public final TypingStatusState copy(@NotNull String userId, int typingType, long receivedAtMs) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new TypingStatusState(userId, typingType, receivedAtMs);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingStatusState)) {
            return false;
        }
        TypingStatusState ChatController$TypingStatusState = (TypingStatusState) obj;
        if (!Intrinsics.areEqual(this.userId, ChatController$TypingStatusState.userId)) {
            return false;
        }
        if (this.typingType != ChatController$TypingStatusState.typingType) {
            return false;
        }
        // Time is compared exactly, so a refreshed timestamp produces a state that is not equal to
        // the old one.
        return this.receivedAtMs == ChatController$TypingStatusState.receivedAtMs;
    }

    public final long getReceivedAt() {
        return receivedAtMs;
    }

    public final int getType() {
        return typingType;
    }

    @NotNull
    public final String getUser() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Applies the 31 multiplier twice: with a userId hash of 1, type 2 and time 3, the result
        // is (1*31+2)*31+3 = 1026.
        return (((this.userId.hashCode() * 31) + Integer.hashCode(this.typingType)) * 31) + Long.hashCode(this.receivedAtMs);
    }

    @Override
    @NotNull
    public String toString() {
        return "TypingStatusState(userId=" + userId + ", typingType=" + typingType + ", receivedAtMs=" + receivedAtMs + ')';
    }
}
