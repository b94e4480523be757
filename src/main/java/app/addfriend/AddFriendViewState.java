/*
 * Holds an immutable snapshot of the add-friend screen: found users, group search results,
 * recommended groups, ids of the user's groups, channels and ids of listened channels. Every field
 * is non-null, which both the constructor and copy check. A change is made by building a new
 * instance through copy or copy$default, never by assigning fields. equals compares all six
 * fields, and hashCode folds the same six in the same order, so the two stay consistent.
 */
package app.addfriend;

import cn.wildfirechat.model.ChannelInfo;
import cn.wildfirechat.model.UserInfo;

import com.talbezo.zhiliao.data.entity.GroupRecommendationEntity;
import com.talbezo.zhiliao.data.entity.GroupSearchResultEntity;

import f60.x0_2;
import f60.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class AddFriendViewState {
    public static final int $stable = 0;
    @NotNull
    public final List<ChannelInfo> channelList;
    @NotNull
    public final List<GroupSearchResultEntity> groupList;
    @NotNull
    public final Set<String> listenedChannelIds;
    @NotNull
    public final Set<String> myGroupIds;
    @NotNull
    public final List<GroupRecommendationEntity> recommendationGroupList;
    @NotNull
    public final List<UserInfo> userList;

    /**
     * Mask 63 is 1|2|4|8|16|32, so all six bits are set and every argument takes its default.
     */
    public AddFriendViewState() {
        this(null, null, null, null, null, null, 63, null);
    }

    // Keeps the current value of every field whose bit is set in mask.
    public static AddFriendViewState copy$default(AddFriendViewState addFriendViewState, List list, List list2, List list3, Set set, List list4, Set set2, int mask, Object obj) {
        // Bits follow the constructor parameter order: 1 userList, 2 groupList, 4
        // recommendationGroupList, 8 myGroupIds, 16 channelList, 32 listenedChannelIds. For
        // example, mask 61 keeps every field except groupList, which comes from list2.
        if ((mask & 1) != 0) {
            list = addFriendViewState.userList;
        }
        if ((mask & 2) != 0) {
            list2 = addFriendViewState.groupList;
        }
        List list5 = list2;
        if ((mask & 4) != 0) {
            list3 = addFriendViewState.recommendationGroupList;
        }
        List list6 = list3;
        if ((mask & 8) != 0) {
            set = addFriendViewState.myGroupIds;
        }
        Set set3 = set;
        if ((mask & 16) != 0) {
            list4 = addFriendViewState.channelList;
        }
        List list7 = list4;
        if ((mask & 32) != 0) {
            set2 = addFriendViewState.listenedChannelIds;
        }
        // Goes through copy, so a field whose bit is clear but whose argument is null throws
        // there.
        return addFriendViewState.copy(list, list5, list6, set3, list7, set2);
    }

    /**
     * component1 to component6 return the fields in constructor order, which is the order used for
     * destructuring.
     */
    @NotNull
    public final List<UserInfo> component1() {
        return this.userList;
    }

    @NotNull
    public final List<GroupSearchResultEntity> component2() {
        return this.groupList;
    }

    @NotNull
    public final List<GroupRecommendationEntity> component3() {
        return this.recommendationGroupList;
    }

    @NotNull
    public final Set<String> component4() {
        return this.myGroupIds;
    }

    @NotNull
    public final List<ChannelInfo> component5() {
        return this.channelList;
    }

    @NotNull
    public final Set<String> component6() {
        return this.listenedChannelIds;
    }

    /**
     * Returns a new state and leaves this one unchanged; the given collections are stored as
     * passed, not copied.
     */
    @NotNull
    public final AddFriendViewState copy(@NotNull List<? extends UserInfo> userList, @NotNull List<GroupSearchResultEntity> groupList, @NotNull List<GroupRecommendationEntity> recommendationGroupList, @NotNull Set<String> myGroupIds, @NotNull List<? extends ChannelInfo> channelList, @NotNull Set<String> listenedChannelIds) {
        Intrinsics.checkNotNullParameter(userList, "userList");
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        Intrinsics.checkNotNullParameter(recommendationGroupList, "recommendationGroupList");
        Intrinsics.checkNotNullParameter(myGroupIds, "myGroupIds");
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        Intrinsics.checkNotNullParameter(listenedChannelIds, "listenedChannelIds");
        return new AddFriendViewState(userList, groupList, recommendationGroupList, myGroupIds, channelList, listenedChannelIds);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity check is a shortcut; after it, all six fields must be equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFriendViewState)) {
            return false;
        }
        AddFriendViewState addFriendViewState = (AddFriendViewState) obj;
        return Intrinsics.areEqual(this.userList, addFriendViewState.userList) && Intrinsics.areEqual(this.groupList, addFriendViewState.groupList) && Intrinsics.areEqual(this.recommendationGroupList, addFriendViewState.recommendationGroupList) && Intrinsics.areEqual(this.myGroupIds, addFriendViewState.myGroupIds) && Intrinsics.areEqual(this.channelList, addFriendViewState.channelList) && Intrinsics.areEqual(this.listenedChannelIds, addFriendViewState.listenedChannelIds);
    }

    @Override
    public int hashCode() {
        // Fields enter in constructor order with factor 31 through z0.c_2.a; a field added to
        // equals must be added here as well.
        return this.listenedChannelIds.hashCode() + z0.c_2.a(this.channelList, (this.myGroupIds.hashCode() + z0.c_2.a(this.recommendationGroupList, z0.c_2.a(this.groupList, this.userList.hashCode() * 31, 31), 31)) * 31, 31);
    }

    @Override
    @NotNull
    public String toString() {
        List<UserInfo> list = this.userList;
        List<GroupSearchResultEntity> list2 = this.groupList;
        List<GroupRecommendationEntity> list3 = this.recommendationGroupList;
        Set<String> set = this.myGroupIds;
        List<ChannelInfo> list4 = this.channelList;
        Set<String> set2 = this.listenedChannelIds;
        // The label reads AddFriendViewUIState rather than the class name, so search logs for that
        // text.
        return "AddFriendViewUIState(userList=" + list + ", groupList=" + list2 + ", recommendationGroupList=" + list3 + ", myGroupIds=" + set + ", channelList=" + list4 + ", listenedChannelIds=" + set2 + ")";
    }

    public AddFriendViewState(@NotNull List<? extends UserInfo> userList, @NotNull List<GroupSearchResultEntity> groupList, @NotNull List<GroupRecommendationEntity> recommendationGroupList, @NotNull Set<String> myGroupIds, @NotNull List<? extends ChannelInfo> channelList, @NotNull Set<String> listenedChannelIds) {
        Intrinsics.checkNotNullParameter(userList, "userList");
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        Intrinsics.checkNotNullParameter(recommendationGroupList, "recommendationGroupList");
        Intrinsics.checkNotNullParameter(myGroupIds, "myGroupIds");
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        Intrinsics.checkNotNullParameter(listenedChannelIds, "listenedChannelIds");
        // The wildcard lists are kept under the field type by an unchecked cast; the caller's list
        // object itself is stored, so later changes to it show through this state.
        this.userList = (List<UserInfo>) userList;
        this.groupList = groupList;
        this.recommendationGroupList = recommendationGroupList;
        this.myGroupIds = myGroupIds;
        this.channelList = (List<ChannelInfo>) channelList;
        this.listenedChannelIds = listenedChannelIds;
    }

    // Uses the default for every argument whose bit is set in mask.
    public AddFriendViewState(List list, List list2, List list3, Set set, List list4, Set set2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // userList gets a fresh ArrayList for each instance, while the other defaults reuse the
        // shared x0_2.d and z0_2.d values.
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? x0_2.d : list2, (mask & 4) != 0 ? x0_2.d : list3,
                (mask & 8) != 0 ? z0_2.d : set, (mask & 16) != 0 ? x0_2.d : list4, (mask & 32) != 0 ? z0_2.d : set2);
    }

    @NotNull
    public final List<UserInfo> getUserList() {
        return this.userList;
    }

    @NotNull
    public final List<GroupSearchResultEntity> getGroupList() {
        return this.groupList;
    }

    @NotNull
    public final List<GroupRecommendationEntity> getRecommendationGroupList() {
        return this.recommendationGroupList;
    }

    @NotNull
    public final Set<String> getMyGroupIds() {
        return this.myGroupIds;
    }

    @NotNull
    public final List<ChannelInfo> getChannelList() {
        return this.channelList;
    }

    @NotNull
    public final Set<String> getListenedChannelIds() {
        return this.listenedChannelIds;
    }
}
