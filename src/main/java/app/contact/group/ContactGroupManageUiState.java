/*
 * Immutable UI state for the contact-group management screen: the list of group definitions and a
 * loading flag. equals, hashCode and toString cover both fields, and changes are made by copying.
 * The bitmask constructor fills each field whose bit is set from a default, while copyWithDefaults
 * fills it from the existing state.
 */
package app.contact.group;

import androidx.compose.runtime.Immutable;

import app.chat.store.ContactGroupingStore.GroupDef;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class ContactGroupManageUiState {
    public static final int MARKER = 0;
    public final boolean isLoading;

    @NotNull
    public final List<GroupDef> groups;

    /**
     * Mask 3 sets both bits, giving an empty group list and not loading.
     */
    public ContactGroupManageUiState() {
        this(null, false, 3, null);
    }

    /**
     * Kotlin's parameter check rejects a null list; the list reference is stored as given.
     */
    public ContactGroupManageUiState(@NotNull List<GroupDef> groups, boolean z) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
        this.isLoading = z;
    }

    /**
     * Bit 1 substitutes an empty list for list, and bit 2 substitutes false for z.
     */
    public ContactGroupManageUiState(List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? false : z);
    }

    /**
     * A set bit keeps the existing field instead of the argument. Example: mask 1 with z true
     * keeps the same groups and sets isLoading to true.
     */
    public static ContactGroupManageUiState copyWithDefaults(ContactGroupManageUiState contactGroupManageUiState, List list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = contactGroupManageUiState.groups;
        }
        if ((i & 2) != 0) {
            z = contactGroupManageUiState.isLoading;
        }
        return contactGroupManageUiState.copy(list, z);
    }

    @NotNull
    public final List<GroupDef> getGroups() {
        return this.groups;
    }

    public final boolean isLoadingValue() {
        return this.isLoading;
    }

    @NotNull
    public final ContactGroupManageUiState copy(@NotNull List<GroupDef> groups, boolean z) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        return new ContactGroupManageUiState(groups, z);
    }

    @NotNull
    public final List<GroupDef> getGroupsList() {
        return this.groups;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroupManageUiState)) {
            return false;
        }
        ContactGroupManageUiState contactGroupManageUiState = (ContactGroupManageUiState) obj;
        if (!Intrinsics.areEqual(this.groups, contactGroupManageUiState.groups) || this.isLoading != contactGroupManageUiState.isLoading) {
            return false;
        }
        return true;
    }

    public final boolean isLoadingState() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Example: an empty list (hash 1) with isLoading false
        // gives 1*31 + 1237 = 1268.
        return Boolean.hashCode(this.isLoading) + (this.groups.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // A default state prints as ContactGroupManageUiState(groups=[], isLoading=false).
        List<GroupDef> list = this.groups;
        boolean z = this.isLoading;
        StringBuilder sb = new StringBuilder("ContactGroupManageUiState(groups=");
        sb.append(list);
        sb.append(", isLoading=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
