/*
 * Immutable UI state for choosing a friend's group, holding the user id, the available group
 * definitions, the selected group id and a saving flag. It has a Kotlin data-class shape, with a
 * null-checked constructor, componentN accessors, copy, and field-wise equals and hashCode. The
 * defaulting constructor and copy$default pick the fields to fill from a bitmask, using bits 1, 2,
 * 4 and 8 for userId, groups, selectedGroupId and isSaving in parameter order.
 */
package app.friends;

import app.chat.store.ContactGroupingStore;

import app.textfield.k0_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class FriendGroupSelectUiState {
    public static final int STABLE_TAG = 0;
    @NotNull
    public final List<ContactGroupingStore.GroupDef> groups;
    public final boolean isSaving;
    @NotNull
    public final String selectedGroupId;

    @NotNull
    public final String userId;

    public FriendGroupSelectUiState() {
        // Mask 15 sets all four default bits, so this gives empty userId and selectedGroupId,
        // EmptyList groups and isSaving false, and the null arguments are never used.
        this(null, null, null, false, 15, null);
    }

    /**
     * Each set mask bit replaces the matching argument with this instance's field before
     * delegating to copy. For example, mask 4 keeps the caller's userId, groups and isSaving but
     * reuses the current selectedGroupId; the trailing Object is ignored.
     */
    public static FriendGroupSelectUiState copy$default(FriendGroupSelectUiState friendGroupSelectUiState, String userId, List groups, String selectedGroupId, boolean isSaving, int mask, Object unused) {
        if ((mask & 1) != 0) {
            userId = friendGroupSelectUiState.userId;
        }
        if ((mask & 2) != 0) {
            groups = friendGroupSelectUiState.groups;
        }
        if ((mask & 4) != 0) {
            selectedGroupId = friendGroupSelectUiState.selectedGroupId;
        }
        if ((mask & 8) != 0) {
            isSaving = friendGroupSelectUiState.isSaving;
        }
        return friendGroupSelectUiState.copy(userId, groups, selectedGroupId, isSaving);
    }

    @NotNull
    public final String component1() {
        return this.userId;
    }

    @NotNull
    public final List<ContactGroupingStore.GroupDef> component2() {
        return this.groups;
    }

    @NotNull
    public final String component3() {
        return this.selectedGroupId;
    }

    public final boolean component4() {
        return this.isSaving;
    }

    @NotNull
    public final FriendGroupSelectUiState copy(@NotNull String userId, @NotNull List<ContactGroupingStore.GroupDef> groups, @NotNull String selectedGroupId, boolean isSaving) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(selectedGroupId, "selectedGroupId");
        return new FriendGroupSelectUiState(userId, groups, selectedGroupId, isSaving);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendGroupSelectUiState)) {
            return false;
        }
        FriendGroupSelectUiState friendGroupSelectUiState = (FriendGroupSelectUiState) obj;
        // Groups are compared with List equality through Intrinsics.areEqual, so different list
        // objects that hold equal GroupDef elements in the same order still count as equal.
        if (!Intrinsics.areEqual(this.userId, friendGroupSelectUiState.userId) || !Intrinsics.areEqual(this.groups, friendGroupSelectUiState.groups) || !Intrinsics.areEqual(this.selectedGroupId, friendGroupSelectUiState.selectedGroupId) || this.isSaving != friendGroupSelectUiState.isSaving) {
            return false;
        }
        return true;
    }

    @NotNull
    public final List<ContactGroupingStore.GroupDef> getGroups() {
        return this.groups;
    }

    @NotNull
    public final String getSelectedGroupId() {
        return this.selectedGroupId;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Starts from userId's hash times 31, passes that through the helpers with groups and then
        // selectedGroupId, and adds isSaving's Boolean hash last, so every field that equals
        // compares is included.
        return Boolean.hashCode(this.isSaving) + k0_2.a(this.selectedGroupId, z0.c_2.a(this.groups, this.userId.hashCode() * 31, 31), 31);
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    @NotNull
    public String toString() {
        String userId = this.userId;
        List<ContactGroupingStore.GroupDef> groups = this.groups;
        String selectedGroupId = this.selectedGroupId;
        boolean isSaving = this.isSaving;
        return "UserFriendGroupSelectUiState(userId=" + userId + ", groups=" + groups + ", selectedGroupId=" + selectedGroupId + ", isSaving="
                + isSaving + ")";
    }

    /**
     * The Intrinsics checks throw on a null reference before any field is set, and the groups list
     * reference is stored as passed in.
     */
    public FriendGroupSelectUiState(@NotNull String userId, @NotNull List<ContactGroupingStore.GroupDef> groups, @NotNull String selectedGroupId, boolean isSaving) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(selectedGroupId, "selectedGroupId");
        this.userId = userId;
        this.groups = groups;
        this.selectedGroupId = selectedGroupId;
        this.isSaving = isSaving;
    }

    public FriendGroupSelectUiState(String userId, List groups, String selectedGroupId, boolean isSaving, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit swaps in a default. For example, mask 2 keeps the given userId,
        // selectedGroupId and isSaving but uses EmptyList for groups; the marker parameter only
        // marks the signature.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? EmptyList.INSTANCE : groups, (mask & 4) != 0 ? "" : selectedGroupId, (mask & 8) != 0 ? false : isSaving);
    }
}
