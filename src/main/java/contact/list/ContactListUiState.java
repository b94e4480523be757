/*
 * Immutable snapshot of what the contact list screen draws: the contacts, two unread counts,
 * contact groupings, created and subscribed channels, created, managed and joined groups, two
 * loading flags, and five expanded flags, one for each channel or group section. Every field is
 * final, so an update means building a new state with copyState or copyState$default and comparing
 * it with the old one through equals. The no-argument and masked constructors fill defaults of
 * empty lists, zero counts and false flags. Several getters are second names for the same field.
 */
package contact.list;

import androidx.compose.animation.y2_2;

import stability.StabilityInferred;

import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.GroupInfo;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import intrinsics.DefaultConstructorMarker;
import intrinsics.Intrinsics;

import hashing.IntHashCombiner;

import collections.EmptyList;

import java.util.List;

import annotations.NotNull;
import annotations.Nullable;

import objecthashing.ObjectHashCombiner;

@StabilityInferred(parameters = 0)
public final class ContactListUiState {
    public static final int $stable = 8;
    /**
     * Unread friend-request count, 0 by default; stored without a range check, so negative values
     * are kept.
     */
    public final int unreadFriendRequest;
    /**
     * Read by both getUnreadGroupNotification and getUnreadGroupTotal; 0 by default.
     */
    public final int unreadGroupNotification;
    @NotNull
    public final List<UIUserInfo> contactList;
    /**
     * Each ContactGroupingUi carries its own expanded flag, separate from the five section flags
     * below.
     */
    @NotNull
    public final List<ContactGroupingUi> groupings;
    /**
     * Held as List<ChannelInfo> after an unchecked cast from the List<? extends ChannelInfo> the
     * constructor accepts; the stored reference is the one passed in.
     */
    @NotNull
    public final List<ChannelInfo> createdChannels;
    @NotNull
    public final List<ChannelInfo> subscribedChannels;
    /**
     * createdGroups, managedGroups and joinedGroups are kept apart, and nothing here checks
     * whether one group appears in more than one of them.
     */
    @NotNull
    public final List<GroupInfo> createdGroups;
    @NotNull
    public final List<GroupInfo> managedGroups;
    @NotNull
    public final List<GroupInfo> joinedGroups;
    /**
     * Each loading flag has two getters: isChannelLoading and isChannelLoadingFlag, and
     * isGroupLoading and isGroupLoadingOpen.
     */
    public final boolean channelLoading;
    public final boolean groupLoading;
    /**
     * One expanded flag per section list, in the order createdGroups, managedGroups, joinedGroups,
     * createdChannels, subscribedChannels; they take bits 2048 through 32768 in the masked
     * constructor and in copyState$default.
     */
    public final boolean createdGroupsExpanded;
    public final boolean managedGroupsExpanded;
    public final boolean joinedGroupsExpanded;
    public final boolean createdChannelsExpanded;
    public final boolean subscribedChannelsExpanded;

    /**
     * Mask 65535 is 2^16 - 1 and sets all sixteen low bits, one per parameter, so the masked
     * constructor ignores every null or false argument and uses its default: EmptyList.INSTANCE
     * for the seven lists, 0 for both counts and false for all seven flags.
     */
    public ContactListUiState() {
        this((List) null, 0, 0, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, false, false, false, false, false, false, false, 65535, (DefaultConstructorMarker) null);
    }

    public final boolean isChannelLoading() {
        return this.channelLoading;
    }

    @NotNull
    public final List<ChannelInfo> getSubscribedChannels() {
        return this.subscribedChannels;
    }

    @NotNull
    public final List<UIUserInfo> getContacts() {
        return this.contactList;
    }

    /**
     * Starts from contactList.hashCode() * 31 and folds each further field in declaration order
     * through the combiner helpers with 31. It ends by adding
     * Boolean.hashCode(subscribedChannelsExpanded), which is 1231 for true and 1237 for false.
     * Reordering the steps changes every hash; a field folded in here must also be compared in
     * equals, or equal states could hash differently.
     */
    public int hashCode() {
        int result = this.contactList.hashCode() * 31;
        result = IntHashCombiner.combine(this.unreadFriendRequest, result, 31);
        result = IntHashCombiner.combine(this.unreadGroupNotification, result, 31);
        result = ObjectHashCombiner.combine(this.groupings, result, 31);
        result = ObjectHashCombiner.combine(this.createdChannels, result, 31);
        result = ObjectHashCombiner.combine(this.subscribedChannels, result, 31);
        result = ObjectHashCombiner.combine(this.createdGroups, result, 31);
        result = ObjectHashCombiner.combine(this.managedGroups, result, 31);
        result = ObjectHashCombiner.combine(this.joinedGroups, result, 31);
        result = y2_2.a(this.channelLoading, result, 31);
        result = y2_2.a(this.groupLoading, result, 31);
        result = y2_2.a(this.createdGroupsExpanded, result, 31);
        result = y2_2.a(this.managedGroupsExpanded, result, 31);
        result = y2_2.a(this.joinedGroupsExpanded, result, 31);
        result = y2_2.a(this.createdChannelsExpanded, result, 31);
        return Boolean.hashCode(this.subscribedChannelsExpanded) + result;
    }

    public final boolean isCreatedGroupsExpanded() {
        return this.createdGroupsExpanded;
    }

    public final boolean isGroupLoading() {
        return this.groupLoading;
    }

    /**
     * Checks contactList first, then unreadFriendRequest, then the remaining fields in declaration
     * order, returning false at the first mismatch. Lists go through Intrinsics.g and counts and
     * flags through ==; null or another type returns false.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactListUiState)) {
            return false;
        }
        ContactListUiState contactListUiState = (ContactListUiState) obj;
        if (!Intrinsics.g(this.contactList, contactListUiState.contactList)) {
            return false;
        }
        // A mismatch in unreadFriendRequest skips the long chain and falls through to the final
        // return false.
        if (this.unreadFriendRequest == contactListUiState.unreadFriendRequest) {
            return this.unreadGroupNotification == contactListUiState.unreadGroupNotification && Intrinsics.g(this.groupings, contactListUiState.groupings) && Intrinsics.g(this.createdChannels, contactListUiState.createdChannels) && Intrinsics.g(this.subscribedChannels, contactListUiState.subscribedChannels) && Intrinsics.g(this.createdGroups, contactListUiState.createdGroups) && Intrinsics.g(this.managedGroups, contactListUiState.managedGroups) && Intrinsics.g(this.joinedGroups, contactListUiState.joinedGroups) && this.channelLoading == contactListUiState.channelLoading && this.groupLoading == contactListUiState.groupLoading && this.createdGroupsExpanded == contactListUiState.createdGroupsExpanded && this.managedGroupsExpanded == contactListUiState.managedGroupsExpanded && this.joinedGroupsExpanded == contactListUiState.joinedGroupsExpanded && this.createdChannelsExpanded == contactListUiState.createdChannelsExpanded && this.subscribedChannelsExpanded == contactListUiState.subscribedChannelsExpanded;
        }
        return false;
    }

    public final boolean isCreatedChannelsExpanded() {
        return this.createdChannelsExpanded;
    }

    @NotNull
    public final List<GroupInfo> getJoinedGroups() {
        return this.joinedGroups;
    }

    /**
     * Returns groupLoading, the same field as isGroupLoading, not an expanded flag.
     */
    public final boolean isGroupLoadingOpen() {
        return this.groupLoading;
    }

    @NotNull
    public final List<ChannelInfo> getCreatedChannelList() {
        return this.createdChannels;
    }

    public final boolean isChannelLoadingFlag() {
        return this.channelLoading;
    }

    /**
     * Bit mask i13 picks the fields to keep from the current state: a set bit ignores that
     * argument and uses the field. The bits are 1 contactList, 2 unreadFriendRequest, 4
     * unreadGroupNotification, 8 groupings, 16 createdChannels, 32 subscribedChannels, 64
     * createdGroups, 128 managedGroups and 256 joinedGroups, then 512 through 32768 for the seven
     * flags in declaration order. For example, mask 65535 - 512 = 65023 copies everything except
     * channelLoading, which comes from z11. Here a set bit means keep the current value, while in
     * the masked constructor it means use the default; obj is not read.
     */
    public static ContactListUiState copyState$default(ContactListUiState contactListUiState, List list, int i11, int i12, List list2, List list3, List list4, List list5, List list6, List list7, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, int i13, Object obj) {
        ContactListUiState contactListUiState2 = contactListUiState;
        int i14 = i13;
        return contactListUiState.copyState((i14 & 1) != 0 ? contactListUiState2.contactList : list, (i14 & 2) != 0 ? contactListUiState2.unreadFriendRequest : i11, (i14 & 4) != 0 ? contactListUiState2.unreadGroupNotification : i12, (i14 & 8) != 0 ? contactListUiState2.groupings : list2, (i14 & 16) != 0 ? contactListUiState2.createdChannels : list3, (i14 & 32) != 0 ? contactListUiState2.subscribedChannels : list4, (i14 & 64) != 0 ? contactListUiState2.createdGroups : list5, (i14 & 128) != 0 ? contactListUiState2.managedGroups : list6, (i14 & 256) != 0 ? contactListUiState2.joinedGroups : list7, (i14 & 512) != 0 ? contactListUiState2.channelLoading : z11, (i14 & 1024) != 0 ? contactListUiState2.groupLoading : z12, (i14 & 2048) != 0 ? contactListUiState2.createdGroupsExpanded : z13, (i14 & 4096) != 0 ? contactListUiState2.managedGroupsExpanded : z14, (i14 & 8192) != 0 ? contactListUiState2.joinedGroupsExpanded : z15, (i14 & 16384) != 0 ? contactListUiState2.createdChannelsExpanded : z16, (i14 & 32768) != 0 ? contactListUiState2.subscribedChannelsExpanded : z17);
    }

    public final boolean isJoinedGroupsExpanded() {
        return this.joinedGroupsExpanded;
    }

    @NotNull
    public final List<GroupInfo> getManagedGroups() {
        return this.managedGroups;
    }

    @NotNull
    public final List<ContactGroupingUi> getGroupingList() {
        return this.groupings;
    }

    /**
     * Both isSubscribedChannelsOpen and isSubscribedChannelsExpandedOpen return
     * subscribedChannelsExpanded.
     */
    public final boolean isSubscribedChannelsOpen() {
        return this.subscribedChannelsExpanded;
    }

    public final boolean isSubscribedChannelsExpandedOpen() {
        return this.subscribedChannelsExpanded;
    }

    /**
     * Writes all sixteen fields, with each list rendered by its own toString, so states holding
     * many contacts or groups give long strings.
     */
    @NotNull
    public String toString() {
        List<UIUserInfo> list = this.contactList;
        int i11 = this.unreadFriendRequest;
        int i12 = this.unreadGroupNotification;
        List<ContactGroupingUi> list2 = this.groupings;
        List<ChannelInfo> list3 = this.createdChannels;
        List<ChannelInfo> list4 = this.subscribedChannels;
        List<GroupInfo> list5 = this.createdGroups;
        List<GroupInfo> list6 = this.managedGroups;
        List<GroupInfo> list7 = this.joinedGroups;
        boolean z11 = this.channelLoading;
        boolean z12 = this.groupLoading;
        boolean z13 = this.createdGroupsExpanded;
        boolean z14 = this.managedGroupsExpanded;
        boolean z15 = this.joinedGroupsExpanded;
        boolean z16 = this.createdChannelsExpanded;
        boolean z17 = this.subscribedChannelsExpanded;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ContactListUiState(contactList=");
        sb2.append(list);
        sb2.append(", unreadFriendRequest=");
        sb2.append(i11);
        sb2.append(", unreadGroupNotification=");
        sb2.append(i12);
        sb2.append(", groupings=");
        sb2.append(list2);
        sb2.append(", createdChannels=");
        sb2.append(list3);
        sb2.append(", subscribedChannels=");
        sb2.append(list4);
        sb2.append(", createdGroups=");
        sb2.append(list5);
        sb2.append(", managedGroups=");
        sb2.append(list6);
        sb2.append(", joinedGroups=");
        sb2.append(list7);
        sb2.append(", channelLoading=");
        sb2.append(z11);
        sb2.append(", groupLoading=");
        sb2.append(z12);
        sb2.append(", createdGroupsExpanded=");
        sb2.append(z13);
        sb2.append(", managedGroupsExpanded=");
        sb2.append(z14);
        sb2.append(", joinedGroupsExpanded=");
        sb2.append(z15);
        sb2.append(", createdChannelsExpanded=");
        sb2.append(z16);
        sb2.append(", subscribedChannelsExpanded=");
        sb2.append(z17);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Builds the new state from the arguments alone and takes nothing from this instance; the
     * lists are passed on as given, so the new state holds the caller's references.
     */
    @NotNull
    public final ContactListUiState copyState(@NotNull List<UIUserInfo> list, int i11, int i12, @NotNull List<ContactGroupingUi> list2, @NotNull List<? extends ChannelInfo> list3, @NotNull List<? extends ChannelInfo> list4, @NotNull List<? extends GroupInfo> list5, @NotNull List<? extends GroupInfo> list6, @NotNull List<? extends GroupInfo> list7, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17) {
        Intrinsics.p(list, "contactList");
        Intrinsics.p(list2, "groupings");
        Intrinsics.p(list3, "createdChannels");
        Intrinsics.p(list4, "subscribedChannels");
        Intrinsics.p(list5, "createdGroups");
        Intrinsics.p(list6, "managedGroups");
        Intrinsics.p(list7, "joinedGroups");
        return new ContactListUiState(list, i11, i12, list2, list3, list4, list5, list6, list7, z11, z12, z13, z14, z15, z16, z17);
    }

    @NotNull
    public final List<UIUserInfo> getContactList() {
        return this.contactList;
    }

    @NotNull
    public final List<ContactGroupingUi> getGroupings() {
        return this.groupings;
    }

    @NotNull
    public final List<ChannelInfo> getCreatedChannels() {
        return this.createdChannels;
    }

    @NotNull
    public final List<GroupInfo> getCreatedGroups() {
        return this.createdGroups;
    }

    @NotNull
    public final List<GroupInfo> getJoinedGroupList() {
        return this.joinedGroups;
    }

    public final int getUnreadFriendRequest() {
        return this.unreadFriendRequest;
    }

    /**
     * Returns unreadFriendRequest alone, not its sum with unreadGroupNotification.
     */
    public final int getUnreadCount() {
        return this.unreadFriendRequest;
    }

    public final int getUnreadGroupNotification() {
        return this.unreadGroupNotification;
    }

    /**
     * Returns unreadGroupNotification itself, not a sum over groups.
     */
    public final int getUnreadGroupTotal() {
        return this.unreadGroupNotification;
    }

    @NotNull
    public final List<ChannelInfo> getSubscribedChannelList() {
        return this.subscribedChannels;
    }

    @NotNull
    public final List<GroupInfo> getManagedGroupList() {
        return this.managedGroups;
    }

    /**
     * Same field as isManagedGroupsExpanded; isCreatedGroupsExpandedState likewise matches
     * isCreatedGroupsExpanded.
     */
    public final boolean isManagedGroupsExpandedState() {
        return this.managedGroupsExpanded;
    }

    @NotNull
    public final List<GroupInfo> getCreatedGroupList() {
        return this.createdGroups;
    }

    public final boolean isCreatedGroupsExpandedState() {
        return this.createdGroupsExpanded;
    }

    public final boolean isManagedGroupsExpanded() {
        return this.managedGroupsExpanded;
    }

    public final boolean isJoinedGroupsOpen() {
        return this.joinedGroupsExpanded;
    }

    public final boolean isCreatedChannelsOpen() {
        return this.createdChannelsExpanded;
    }

    /**
     * Stores every argument without copying or range checks; the five wildcard channel and group
     * lists are narrowed by unchecked casts so the fields can be typed List<ChannelInfo> and
     * List<GroupInfo>.
     */
    public ContactListUiState(@NotNull List<UIUserInfo> list, int i11, int i12, @NotNull List<ContactGroupingUi> list2, @NotNull List<? extends ChannelInfo> list3, @NotNull List<? extends ChannelInfo> list4, @NotNull List<? extends GroupInfo> list5, @NotNull List<? extends GroupInfo> list6, @NotNull List<? extends GroupInfo> list7, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17) {
        Intrinsics.p(list, "contactList");
        Intrinsics.p(list2, "groupings");
        Intrinsics.p(list3, "createdChannels");
        Intrinsics.p(list4, "subscribedChannels");
        Intrinsics.p(list5, "createdGroups");
        Intrinsics.p(list6, "managedGroups");
        Intrinsics.p(list7, "joinedGroups");
        this.contactList = list;
        this.unreadFriendRequest = i11;
        this.unreadGroupNotification = i12;
        this.groupings = list2;
        this.createdChannels = (List<ChannelInfo>) list3;
        this.subscribedChannels = (List<ChannelInfo>) list4;
        this.createdGroups = (List<GroupInfo>) list5;
        this.managedGroups = (List<GroupInfo>) list6;
        this.joinedGroups = (List<GroupInfo>) list7;
        this.channelLoading = z11;
        this.groupLoading = z12;
        this.createdGroupsExpanded = z13;
        this.managedGroupsExpanded = z14;
        this.joinedGroupsExpanded = z15;
        this.createdChannelsExpanded = z16;
        this.subscribedChannelsExpanded = z17;
    }

    /**
     * For each set bit in i13 the argument is ignored and a default is used instead:
     * EmptyList.INSTANCE for lists, 0 for counts and false for flags, with the same bit values as
     * copyState$default. For example, mask 1536 (512 + 1024) forces both loading flags to false
     * and takes the other fourteen values from the arguments. defaultConstructorMarker is not
     * read; it only gives this constructor a distinct signature.
     */
    public ContactListUiState(List list, int i11, int i12, List list2, List list3, List list4, List list5, List list6, List list7, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, int i13, DefaultConstructorMarker defaultConstructorMarker) {
        this((i13 & 1) != 0 ? EmptyList.INSTANCE : list, (i13 & 2) != 0 ? 0 : i11, (i13 & 4) != 0 ? 0 : i12, (i13 & 8) != 0 ? EmptyList.INSTANCE : list2, (i13 & 16) != 0 ? EmptyList.INSTANCE : list3, (i13 & 32) != 0 ? EmptyList.INSTANCE : list4, (i13 & 64) != 0 ? EmptyList.INSTANCE : list5, (i13 & 128) != 0 ? EmptyList.INSTANCE : list6, (i13 & 256) != 0 ? EmptyList.INSTANCE : list7, (i13 & 512) != 0 ? false : z11, (i13 & 1024) != 0 ? false : z12, (i13 & 2048) != 0 ? false : z13, (i13 & 4096) != 0 ? false : z14, (i13 & 8192) != 0 ? false : z15, (i13 & 16384) != 0 ? false : z16, (i13 & 32768) != 0 ? false : z17);
    }
}
