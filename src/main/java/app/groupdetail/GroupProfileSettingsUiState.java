/*
 * Immutable UI state holding only a non-null group ID, with value semantics: equality and hash
 * come from groupId alone, and copy methods return new instances instead of changing this one. The
 * no-argument constructor produces an empty-string group ID through the mask constructor.
 */
package app.groupdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera2.ConcatFormatter;

@StabilityInferred(parameters = 1)
public final class GroupProfileSettingsUiState {
    public static final int $stable = 0;
    @NotNull
    public final String groupId;

    public GroupProfileSettingsUiState() {
        // Mask 1 sets bit 0, so the mask constructor replaces the null argument with "" before the
        // null check runs.
        this(null, 1, null);
    }

    public static GroupProfileSettingsUiState copy$default(GroupProfileSettingsUiState state, String groupId, int mask, Object unused) {
        // Bit 0 set keeps the current value and a clear bit uses the argument: copy$default(s,
        // "g2", 1, null) yields s.groupId, while mask 0 yields "g2".
        return state.copy((mask & 1) != 0 ? state.groupId : groupId);
    }

    @NotNull
    public final String component1() {
        return groupId;
    }

    @NotNull
    public final GroupProfileSettingsUiState copy(@NotNull String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        return new GroupProfileSettingsUiState(groupId);
    }

    @NotNull
    public final String getGroupId() {
        return groupId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupProfileSettingsUiState)) {
            return false;
        }
        GroupProfileSettingsUiState state = (GroupProfileSettingsUiState) other;
        if (!Intrinsics.areEqual(groupId, state.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to String.hashCode, so states that are equal under equals always hash alike.
        return groupId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return ConcatFormatter.concat("GroupProfileSettingsUiState(groupId=", groupId, ")");
    }

    public GroupProfileSettingsUiState(@NotNull String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    // Defaults groupId to an empty string when bit 0 of the mask is set.
    public GroupProfileSettingsUiState(String groupId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : groupId);
    }
}
