/*
 * Immutable snapshot of the minor-mode timer screen: the user id, whether the mode is on, and the
 * formatted used time. New states come from copy, or from copy$default, which keeps the existing
 * value of each field whose mask bit is set. The mask constructor puts defaults of "", false and
 * "00:00:00" in place of masked arguments. equals compares all three fields, and hashCode is built
 * from the same three.
 */
package app.settings.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import m3.y2_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class MinorModeTimerUiState {
    public static final int DEFAULT_VALUE = 0;
    @NotNull
    public final String userId;
    public final boolean enabled;
    @NotNull
    public final String usedDurationText;

    public MinorModeTimerUiState() {
        // Mask 7 is 1|2|4, so all three defaults apply and the null arguments are never read.
        this(null, false, null, 7, null);
    }

    // Each bit set in mask takes that parameter from the given state instead
    public static MinorModeTimerUiState copy$default(MinorModeTimerUiState state, String userId, boolean enabled, String usedDurationText, int mask, Object marker) {
        // Example: mask 4 keeps the old usedDurationText and takes the new userId and enabled.
        return state.copy((mask & 1) != 0 ? state.userId : userId, (mask & 2) != 0 ? state.enabled : enabled, (mask & 4) != 0 ? state.usedDurationText : usedDurationText);
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final String getUsedDurationText() {
        return this.usedDurationText;
    }

    @NotNull
    public final MinorModeTimerUiState copy(@NotNull String userId, boolean enabled, @NotNull String usedDurationText) {
        // A null string throws here, before any state is built.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(usedDurationText, "usedDurationText");
        return new MinorModeTimerUiState(userId, enabled, usedDurationText);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinorModeTimerUiState)) {
            return false;
        }
        MinorModeTimerUiState minorModeTimerUiState = (MinorModeTimerUiState) other;
        if (!Intrinsics.areEqual(this.userId, minorModeTimerUiState.userId)) {
            return false;
        }
        if (this.enabled != minorModeTimerUiState.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.usedDurationText, minorModeTimerUiState.usedDurationText);
    }

    /**
     * Returns the same field as isEnabled.
     */
    public final boolean isTimerEnabled() {
        return this.enabled;
    }

    @NotNull
    public final String getDisplayDuration() {
        return this.usedDurationText;
    }

    @NotNull
    public final String getUserIdKey() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Hash built from the same three fields that equals compares.
        return this.usedDurationText.hashCode() + androidx.compose.animation.y2_2.a(this.enabled, this.userId.hashCode() * 31, 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "MinorModeTimerUiState(userId=" + this.userId + ", enabled=" + this.enabled + ", usedDurationText=" + this.usedDurationText + ")";
    }

    /**
     * The null checks run before any field is assigned, so a half-built state is never seen.
     */
    public MinorModeTimerUiState(@NotNull String userId, boolean enabled, @NotNull String usedDurationText) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(usedDurationText, "usedDurationText");
        this.userId = userId;
        this.enabled = enabled;
        this.usedDurationText = usedDurationText;
    }

    public MinorModeTimerUiState(String userId, boolean enabled, String usedDurationText, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select the defaults for userId, enabled and usedDurationText. Example:
        // mask 5 with ("x", true, "y") gives ("", true, "00:00:00").
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "00:00:00" : usedDurationText);
    }
}
