/*
 * Immutable UI state for creating a contact group: an optional group id, the group name, the
 * selected members and a saving flag. equals, hashCode and toString cover all four fields, giving
 * value semantics, and updates are made by copying with some fields replaced. The bitmask
 * constructor fills each field whose bit is set from a default, while copyWithDefaults fills it
 * from the existing state.
 */
package app.contact.group;

import androidx.compose.runtime.Immutable;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import internal.ListHashCombiner;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.textfield.HashCombiner;

@Immutable
public final class ContactGroupCreateUiState {
    public static final int MARKER = 0;

    /**
     * Null when no group id is set, as in a default-constructed state.
     */
    @Nullable
    public final String groupId;

    @NotNull
    public final List<UIUserInfo> members;

    @NotNull
    public final String name;
    public final boolean isSaving;

    /**
     * Mask 15 (binary 1111) sets all four bits, so every field takes its default: null id, empty
     * name, empty member list and not saving.
     */
    public ContactGroupCreateUiState() {
        this(null, null, null, false, 15, null);
    }

    /**
     * Kotlin's parameter checks reject a null name or member list; the list reference is stored as
     * given.
     */
    public ContactGroupCreateUiState(@Nullable String str, @NotNull String name, @NotNull List<UIUserInfo> members, boolean z) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(members, "members");
        this.groupId = str;
        this.name = name;
        this.members = members;
        this.isSaving = z;
    }

    /**
     * Bit 1 replaces groupId with null, bit 2 name with the empty string, bit 4 members with an
     * empty list and bit 8 isSaving with false. The argument for a set bit is ignored.
     */
    public ContactGroupCreateUiState(String str, String str2, List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? EmptyList.INSTANCE : list, (i & 8) != 0 ? false : z);
    }

    /**
     * Here a set bit keeps the field from the existing state instead of the argument. Example:
     * mask 13 (1+4+8) keeps groupId, members and isSaving and takes the new name from str2.
     */
    public static ContactGroupCreateUiState copyWithDefaults(ContactGroupCreateUiState contactGroupCreateUiState, String str, String str2, List list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            str = contactGroupCreateUiState.groupId;
        }
        if ((i & 2) != 0) {
            str2 = contactGroupCreateUiState.name;
        }
        if ((i & 4) != 0) {
            list = contactGroupCreateUiState.members;
        }
        if ((i & 8) != 0) {
            z = contactGroupCreateUiState.isSaving;
        }
        return contactGroupCreateUiState.copy(str, str2, (List<UIUserInfo>) list, z);
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<UIUserInfo> getMembers() {
        return this.members;
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    @NotNull
    public final ContactGroupCreateUiState copy(@Nullable String str, @NotNull String name, @NotNull List<UIUserInfo> members, boolean z) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(members, "members");
        return new ContactGroupCreateUiState(str, name, members, z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroupCreateUiState)) {
            return false;
        }
        ContactGroupCreateUiState contactGroupCreateUiState = (ContactGroupCreateUiState) obj;
        // Members are compared with List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.groupId, contactGroupCreateUiState.groupId) || !Intrinsics.areEqual(this.name, contactGroupCreateUiState.name) || !Intrinsics.areEqual(this.members, contactGroupCreateUiState.members) || this.isSaving != contactGroupCreateUiState.isSaving) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getGroupIdValue() {
        return this.groupId;
    }

    @NotNull
    public final List<UIUserInfo> getMemberList() {
        return this.members;
    }

    @Override
    public int hashCode() {
        String str = this.groupId;
        // Folds groupId (0 when null), name and members through the combiners with factor 31, then
        // adds the isSaving hash. It uses the same four fields as equals, so equal states hash
        // alike.
        return Boolean.hashCode(this.isSaving) + ListHashCombiner.combine(this.members, HashCombiner.combine(this.name, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    @NotNull
    public final String getGroupName() {
        return this.name;
    }

    public final boolean isSavingFlag() {
        return this.isSaving;
    }

    @Override
    @NotNull
    public String toString() {
        // A default state prints as ContactGroupCreateUiState(groupId=null, name=, members=[],
        // isSaving=false).
        String str = this.groupId;
        String name = this.name;
        List<UIUserInfo> list = this.members;
        boolean z = this.isSaving;
        StringBuilder sb = new StringBuilder("ContactGroupCreateUiState(groupId=");
        sb.append(str);
        sb.append(", name=");
        sb.append(name);
        sb.append(", members=");
        sb.append(list);
        sb.append(", isSaving=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
