/*
 * Immutable snapshot of a group chat settings screen. It holds the group id, optional group info,
 * the owner and member-removal flags, and two member lists. New states come from copy or
 * copy$default. Like the defaulting constructor, these read a six-bit mask in which bit value 1<<k
 * stands for the k-th field. equals, hashCode and toString cover all six fields in declared order.
 */
package app.chat.settings;

import c4.z0_2;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;

import e70.DefaultConstructorMarker;
import e70.Intrinsics;

import f60.x0_2;

import java.util.List;

@z0_2(parameters = 0)
public final class GroupChatSettingUiState {
    public static final int $stable = 8;
    /**
     * groupId and both member lists are marked NotNull and passed to Intrinsics.p by name in copy
     * and in the primary constructor. Only groupInfo may be null.
     */
    @le0.NotNull
    public final String groupId;
    @le0.Nullable
    public final GroupInfo groupInfo;
    public final boolean isOwner;
    public final boolean canRemoveMembers;
    /**
     * previewMembers and allMembers are stored separately, and nothing in this class requires one
     * to be a subset of the other.
     */
    @le0.NotNull
    public final List<GroupMember> previewMembers;
    @le0.NotNull
    public final List<GroupMember> allMembers;

    /**
     * Mask 63 is binary 111111, so all six parameters take defaults: the fixed group id default,
     * null info, false flags and x0_2.d for both lists.
     */
    public GroupChatSettingUiState() {
        this(null, null, false, false, null, null, 63, null);
    }

    /**
     * Each set bit keeps the existing state's field: 1 groupId, 2 groupInfo, 4 isOwner, 8
     * canRemoveMembers, 16 previewMembers, 32 allMembers. For example, i = 47 (63 minus 16) with a
     * new list replaces only previewMembers.
     */
    public static GroupChatSettingUiState copy$default(GroupChatSettingUiState groupChatSettingUiState, String str, GroupInfo groupInfo2, boolean z11, boolean z12, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = groupChatSettingUiState.groupId;
        }
        if ((i & 2) != 0) {
            groupInfo2 = groupChatSettingUiState.groupInfo;
        }
        if ((i & 4) != 0) {
            z11 = groupChatSettingUiState.isOwner;
        }
        if ((i & 8) != 0) {
            z12 = groupChatSettingUiState.canRemoveMembers;
        }
        if ((i & 16) != 0) {
            list = groupChatSettingUiState.previewMembers;
        }
        if ((i & 32) != 0) {
            list2 = groupChatSettingUiState.allMembers;
        }
        GroupInfo groupInfo3 = groupInfo2;
        boolean z15 = z11;
        boolean z16 = z12;
        List list3 = list;
        List list4 = list2;
        return groupChatSettingUiState.copy(str, groupInfo3, z15, z16, list3, list4);
    }

    @le0.NotNull
    public final String component1() {
        return this.groupId;
    }

    @le0.Nullable
    public final GroupInfo component2() {
        return this.groupInfo;
    }

    public final boolean component3() {
        return this.isOwner;
    }

    public final boolean component4() {
        return this.canRemoveMembers;
    }

    @le0.NotNull
    public final List<GroupMember> component5() {
        return this.previewMembers;
    }

    @le0.NotNull
    public final List<GroupMember> component6() {
        return this.allMembers;
    }

    /**
     * Passes the three NotNull arguments to Intrinsics.p with their field names, then builds a new
     * state. The receiver is unchanged.
     */
    @le0.NotNull
    public final GroupChatSettingUiState copy(@le0.NotNull String str, @le0.Nullable GroupInfo groupInfo2, boolean z11, boolean z12, @le0.NotNull List<? extends GroupMember> list, @le0.NotNull List<? extends GroupMember> list2) {
        Intrinsics.p(str, "groupId");
        Intrinsics.p(list, "previewMembers");
        Intrinsics.p(list2, "allMembers");
        String str2 = str;
        GroupInfo groupInfo3 = groupInfo2;
        List<? extends GroupMember> list3 = list;
        List<? extends GroupMember> list4 = list2;
        return new GroupChatSettingUiState(str2, groupInfo3, z11, z12, list3, list4);
    }

    /**
     * Returns at the first differing field. When every earlier field matches, the allMembers
     * comparison decides the result.
     */
    @Override
    public boolean equals(@le0.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupChatSettingUiState)) {
            return false;
        }
        GroupChatSettingUiState groupChatSettingUiState = (GroupChatSettingUiState) obj;
        if (!Intrinsics.g(this.groupId, groupChatSettingUiState.groupId)) {
            return false;
        }
        if (!Intrinsics.g(this.groupInfo, groupChatSettingUiState.groupInfo)) {
            return false;
        }
        if (this.isOwner != groupChatSettingUiState.isOwner) {
            return false;
        }
        if (this.canRemoveMembers != groupChatSettingUiState.canRemoveMembers) {
            return false;
        }
        if (!Intrinsics.g(this.previewMembers, groupChatSettingUiState.previewMembers)) {
            return false;
        }
        return Intrinsics.g(this.allMembers, groupChatSettingUiState.allMembers);
    }

    /**
     * Folds the fields in declared order with multiplier 31. A null groupInfo contributes 0, and
     * groupId is hashed directly because it is NotNull.
     */
    @Override
    public int hashCode() {
        int iHashCode = this.groupId.hashCode() * 31;
        GroupInfo groupInfo2 = this.groupInfo;
        return ((((((((iHashCode + (groupInfo2 == null ? 0 : groupInfo2.hashCode())) * 31) + Boolean.hashCode(this.isOwner)) * 31) + Boolean.hashCode(this.canRemoveMembers)) * 31) + this.previewMembers.hashCode()) * 31) + this.allMembers.hashCode();
    }

    @Override
    @le0.NotNull
    public String toString() {
        String str = this.groupId;
        GroupInfo groupInfo2 = this.groupInfo;
        boolean z11 = this.isOwner;
        boolean z12 = this.canRemoveMembers;
        List<GroupMember> list = this.previewMembers;
        List<GroupMember> list2 = this.allMembers;
        return "GroupChatSettingUiState(groupId=" + str + ", groupInfo=" + groupInfo2 + ", isOwner=" + z11 + ", canRemoveMembers=" + z12 + ", previewMembers=" + list + ", allMembers=" + list2 + ")";
    }

    /**
     * The casts only change the static element type from a wildcard to GroupMember. The same list
     * objects are stored, not copies.
     */
    public GroupChatSettingUiState(@le0.NotNull String str, @le0.Nullable GroupInfo groupInfo2, boolean z11, boolean z12, @le0.NotNull List<? extends GroupMember> list, @le0.NotNull List<? extends GroupMember> list2) {
        Intrinsics.p(str, "groupId");
        Intrinsics.p(list, "previewMembers");
        Intrinsics.p(list2, "allMembers");
        this.groupId = str;
        this.groupInfo = groupInfo2;
        this.isOwner = z11;
        this.canRemoveMembers = z12;
        this.previewMembers = (List<GroupMember>) list;
        this.allMembers = (List<GroupMember>) list2;
    }

    /**
     * Each set bit in i drops the matching argument in favor of its default. The marker parameter
     * only gives this overload a separate signature.
     */
    public GroupChatSettingUiState(String str, GroupInfo groupInfo2, boolean z11, boolean z12, List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : groupInfo2, (i & 4) != 0 ? false : z11, (i & 8) != 0 ? false : z12, (i & 16) != 0 ? x0_2.d : list, (i & 32) != 0 ? x0_2.d : list2);
    }

    /**
     * Named getters that return the same fields as component1 through component6.
     */
    @le0.NotNull
    public final String getGroupIdValue() {
        return this.groupId;
    }

    @le0.Nullable
    public final GroupInfo getGroupInfoValue() {
        return this.groupInfo;
    }

    public final boolean isOwnerFlag() {
        return this.isOwner;
    }

    public final boolean canRemoveMembersFlag() {
        return this.canRemoveMembers;
    }

    @le0.NotNull
    public final List<GroupMember> getPreviewMembersList() {
        return this.previewMembers;
    }

    @le0.NotNull
    public final List<GroupMember> getAllMembersList() {
        return this.allMembers;
    }
}
