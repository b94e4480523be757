/*
 * Immutable value that bundles an optional GroupInfo, an optional group id, an owner flag and a
 * show-add-friend flag. It follows data-class conventions. Positional componentN accessors allow
 * destructuring, and copy replaces chosen fields. equals and hashCode cover all four fields, so
 * configs with the same values compare equal and hash alike.
 */
package app.userinfo;

import androidx.compose.animation.y2_2;

import cn.wildfirechat.model.GroupInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupDisplayConfig {
    @Nullable
    public final GroupInfo groupInfo;
    @Nullable
    public final String groupId;
    public final boolean isGroupOwner;
    public final boolean showAddFriend;
    public GroupDisplayConfig(@Nullable GroupInfo groupInfo, @Nullable String groupId, boolean isGroupOwner, boolean showAddFriend) {
        this.groupInfo = groupInfo;
        this.groupId = groupId;
        this.isGroupOwner = isGroupOwner;
        this.showAddFriend = showAddFriend;
    }
    @Nullable
    public final GroupInfo component1() {
        return this.groupInfo;
    }
    @Nullable
    public final String component2() {
        return this.groupId;
    }
    public final boolean component3() {
        return this.isGroupOwner;
    }
    public final boolean component4() {
        return this.showAddFriend;
    }
    @Nullable
    public final GroupInfo getGroupInfo() {
        return this.groupInfo;
    }
    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }
    public final boolean isGroupOwner() {
        return this.isGroupOwner;
    }
    public final boolean isShowAddFriend() {
        return this.showAddFriend;
    }
    @NotNull
    public final GroupDisplayConfig copy(@Nullable GroupInfo groupInfo, @Nullable String groupId, boolean isGroupOwner, boolean showAddFriend) {
        return new GroupDisplayConfig(groupInfo, groupId, isGroupOwner, showAddFriend);
    }
    /**
     * Defaulted copy. Each set bit of the mask keeps the current field instead of the passed
     * argument: 1 for groupInfo, 2 for groupId, 4 for isGroupOwner and 8 for showAddFriend. For
     * example, a mask of 13 (1+4+8) keeps groupInfo and both flags, so only the passed groupId
     * changes.
     */
    public static GroupDisplayConfig copy$default(GroupDisplayConfig groupDisplayConfig, GroupInfo groupInfo, String str, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            groupInfo = groupDisplayConfig.groupInfo;
        }
        if ((i & 2) != 0) {
            str = groupDisplayConfig.groupId;
        }
        if ((i & 4) != 0) {
            z = groupDisplayConfig.isGroupOwner;
        }
        if ((i & 8) != 0) {
            z2 = groupDisplayConfig.showAddFriend;
        }
        return groupDisplayConfig.copy(groupInfo, str, z, z2);
    }
    @Override
    @NotNull
    public String toString() {
        GroupInfo groupInfo = this.groupInfo;
        String str = this.groupId;
        boolean z = this.isGroupOwner;
        boolean z2 = this.showAddFriend;
        // A null groupInfo or groupId is printed as the text null.
        return "GroupDisplayConfig(groupInfo=" + groupInfo + ", groupId=" + str + ", isGroupOwner=" + z + ", showAddFriend=" + z2 + ")";
    }
    @Override
    public int hashCode() {
        GroupInfo groupInfo = this.groupInfo;
        // Hash uses the 31-multiplier chain, and a null groupInfo or groupId contributes 0. A
        // config with nulls and one whose values happen to hash to 0 can therefore collide, and
        // equals then separates them.
        int result = (groupInfo == null ? 0 : groupInfo.hashCode()) * 31;
        String str = this.groupId;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        // The owner flag and the running total pass through y2_2.a together with 31. The last
        // flag's Boolean.hashCode is then added without another multiply.
        int result3 = y2_2.a(this.isGroupOwner, result2, 31);
        return Boolean.hashCode(this.showAddFriend) + result3;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDisplayConfig)) {
            return false;
        }
        GroupDisplayConfig that = (GroupDisplayConfig) other;
        // Intrinsics.areEqual treats two nulls as equal. Two configs with no group info and no id
        // are therefore equal whenever their flags match.
        return Intrinsics.areEqual(this.groupInfo, that.groupInfo) &&
                Intrinsics.areEqual(this.groupId, that.groupId) &&
                this.isGroupOwner == that.isGroupOwner &&
                this.showAddFriend == that.showAddFriend;
    }
}
