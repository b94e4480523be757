/*
 * Immutable UI state for editing a friend's remark, holding the user id, the remark text and a
 * saving flag. It has the same data-class shape as the group-select state, with null-checked
 * construction, componentN accessors and copy. The defaulting constructor and copy$default read
 * bits 1, 2 and 4 of a mask for userId, remark and isSaving.
 */
package app.friends;

import app.textfield.k0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class FriendRemarkEditUiState {
    public static final int STABLE_TAG = 0;
    public final boolean isSaving;
    @NotNull
    public final String remark;
    @NotNull
    public final String userId;

    public FriendRemarkEditUiState() {
        // Mask 7 turns on all three default bits, giving an empty userId and remark and isSaving
        // false.
        this(null, null, false, 7, null);
    }

    /**
     * A set bit takes that field from the existing instance; for example, mask 3 keeps only the
     * caller's isSaving and reuses both strings.
     */
    public static FriendRemarkEditUiState copy$default(FriendRemarkEditUiState friendRemarkEditUiState, String userId, String remark, boolean isSaving, int mask, Object unused) {
        if ((mask & 1) != 0) {
            userId = friendRemarkEditUiState.userId;
        }
        if ((mask & 2) != 0) {
            remark = friendRemarkEditUiState.remark;
        }
        if ((mask & 4) != 0) {
            isSaving = friendRemarkEditUiState.isSaving;
        }
        return friendRemarkEditUiState.copy(userId, remark, isSaving);
    }

    @NotNull
    public final String component1() {
        return this.userId;
    }

    @NotNull
    public final String component2() {
        return this.remark;
    }

    public final boolean component3() {
        return this.isSaving;
    }

    @NotNull
    public final FriendRemarkEditUiState copy(@NotNull String userId, @NotNull String remark, boolean isSaving) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(remark, "remark");
        return new FriendRemarkEditUiState(userId, remark, isSaving);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRemarkEditUiState)) {
            return false;
        }
        FriendRemarkEditUiState friendRemarkEditUiState = (FriendRemarkEditUiState) obj;
        return Intrinsics.areEqual(this.userId, friendRemarkEditUiState.userId) && Intrinsics.areEqual(this.remark, friendRemarkEditUiState.remark) && this.isSaving == friendRemarkEditUiState.isSaving;
    }

    @NotNull
    public final String getRemark() {
        return this.remark;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Starts from userId's hash times 31, combines it with remark through the helper and then
        // adds the Boolean hash of isSaving, which covers the same three fields that equals
        // compares.
        return Boolean.hashCode(this.isSaving) + k0_2.a(this.remark, this.userId.hashCode() * 31, 31);
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    @NotNull
    public String toString() {
        String userId = this.userId;
        String remark = this.remark;
        // Builds the text through the helpers from the labelled userId and remark parts, followed
        // by the isSaving value.
        return n.i_2.a(r6.b_2.a("UserFriendRemarkEditUiState(userId=", userId, ", remark=", remark, ", isSaving="), this.isSaving, "");
    }

    public FriendRemarkEditUiState(@NotNull String userId, @NotNull String remark, boolean isSaving) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.userId = userId;
        this.remark = remark;
        this.isSaving = isSaving;
    }

    public FriendRemarkEditUiState(String userId, String remark, boolean isSaving, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit substitutes the default for that position, for example mask 4 keeps both given
        // strings and forces isSaving to false.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : remark, (mask & 4) != 0 ? false : isSaving);
    }
}
