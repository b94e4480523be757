/*
 * Holds a snapshot of the user profile's display state as one immutable value: three strings, an
 * optional resource id and four flags. Changes are made by building new objects through copy or
 * copy$default, which choose per field between a new argument and the current value. The mask
 * constructor supplies default values. equals, hashCode and toString each cover all eight fields,
 * so a field added later has to be added to each of them.
 */
package app.friends;

import app.location2.g4_2;

import e70.m0_2;

import app.textfield.k0_2;

import k.h1_2;

import m3.y2_2;

@y2_2
public final class UserProfileUiState {
    public static final int $stable = 0;
    @le0.l_2
    public final String friendGroupName;
    /**
     * The only field the defaults leave null, and hashCode maps a null here to 0.
     */
    @le0.m_2
    public final Integer friendSourceResId;
    public final boolean isBlacklisted;
    public final boolean isBusy;
    public final boolean isFriend;
    public final boolean isSelf;
    @le0.l_2
    public final String remark;
    @le0.l_2
    public final String userId;

    public UserProfileUiState() {
        // Mask 255 sets all eight bits, so every argument is replaced: three empty strings, a null
        // resource id and four false flags. The nulls passed here never reach the primary
        // constructor.
        this(null, null, null, null, false, false, false, false, 255, null);
    }

    public UserProfileUiState(@le0.l_2 String userId, @le0.l_2 String remark, @le0.l_2 String friendGroupName, @h1_2 @le0.m_2 Integer friendSourceResId, boolean isFriend, boolean isSelf, boolean isBlacklisted, boolean isBusy) {
        m0_2.p(userId, "userId");
        m0_2.p(remark, "remark");
        m0_2.p(friendGroupName, "friendGroupName");
        this.userId = userId;
        this.remark = remark;
        this.friendGroupName = friendGroupName;
        this.friendSourceResId = friendSourceResId;
        this.isFriend = isFriend;
        this.isSelf = isSelf;
        this.isBlacklisted = isBlacklisted;
        this.isBusy = isBusy;
    }

    // Each set bit of the mask replaces the matching argument by its default
    public UserProfileUiState(String userId, String remark, String friendGroupName, Integer friendSourceResId, boolean isFriend, boolean isSelf, boolean isBlacklisted, boolean isBusy, int mask, e70.x_2 marker) {
        // Bits follow parameter order: 1 userId, 2 remark, 4 friendGroupName, 8 friendSourceResId,
        // 16 isFriend, 32 isSelf, 64 isBlacklisted, 128 isBusy. With mask 144 (16 + 128), isFriend
        // and isBusy become false and the other arguments are used as given.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : remark, (mask & 4) != 0 ? "" : friendGroupName, (mask & 8) != 0 ? null : friendSourceResId, (mask & 16) != 0 ? false : isFriend, (mask & 32) != 0 ? false : isSelf, (mask & 64) != 0 ? false : isBlacklisted, (mask & 128) != 0 ? false : isBusy);
    }

    // Each set bit of the mask keeps the current value of the matching field
    public static UserProfileUiState copy$default(UserProfileUiState state, String userId, String remark, String friendGroupName, Integer friendSourceResId, boolean isFriend, boolean isSelf, boolean isBlacklisted, boolean isBusy, int mask, Object marker) {
        // Example: mask 191 is 255 minus 64, so copy$default(state, null, null, null, null, false,
        // false, true, false, 191, null) keeps seven fields of state and sets isBlacklisted to
        // true.
        return state.copy((mask & 1) != 0 ? state.userId : userId, (mask & 2) != 0 ? state.remark : remark, (mask & 4) != 0 ? state.friendGroupName : friendGroupName, (mask & 8) != 0 ? state.friendSourceResId : friendSourceResId, (mask & 16) != 0 ? state.isFriend : isFriend, (mask & 32) != 0 ? state.isSelf : isSelf, (mask & 64) != 0 ? state.isBlacklisted : isBlacklisted, (mask & 128) != 0 ? state.isBusy : isBusy);
    }

    /**
     * The component accessors return the fields in constructor order, from userId at 1 to isBusy
     * at 8.
     */
    @le0.l_2
    public final String component1() {
        return this.userId;
    }

    @le0.l_2
    public final String component2() {
        return this.remark;
    }

    @le0.l_2
    public final String component3() {
        return this.friendGroupName;
    }

    @le0.m_2
    public final Integer component4() {
        return this.friendSourceResId;
    }

    public final boolean component5() {
        return this.isFriend;
    }

    public final boolean component6() {
        return this.isSelf;
    }

    public final boolean component7() {
        return this.isBlacklisted;
    }

    public final boolean component8() {
        return this.isBusy;
    }

    @le0.l_2
    public final UserProfileUiState copy(@le0.l_2 String userId, @le0.l_2 String remark, @le0.l_2 String friendGroupName, @h1_2 @le0.m_2 Integer friendSourceResId, boolean isFriend, boolean isSelf, boolean isBlacklisted, boolean isBusy) {
        m0_2.p(userId, "userId");
        m0_2.p(remark, "remark");
        m0_2.p(friendGroupName, "friendGroupName");
        return new UserProfileUiState(userId, remark, friendGroupName, friendSourceResId, isFriend, isSelf, isBlacklisted, isBusy);
    }

    @Override
    public boolean equals(@le0.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileUiState)) {
            return false;
        }
        UserProfileUiState userProfileUiState = (UserProfileUiState) other;
        // Two states are equal only when all eight fields match, checked in constructor order.
        return m0_2.g(this.userId, userProfileUiState.userId) && m0_2.g(this.remark, userProfileUiState.remark) && m0_2.g(this.friendGroupName, userProfileUiState.friendGroupName) && m0_2.g(this.friendSourceResId, userProfileUiState.friendSourceResId) && this.isFriend == userProfileUiState.isFriend && this.isSelf == userProfileUiState.isSelf && this.isBlacklisted == userProfileUiState.isBlacklisted && this.isBusy == userProfileUiState.isBusy;
    }

    @le0.l_2
    public final String getFriendGroupName() {
        return this.friendGroupName;
    }

    @le0.m_2
    public final Integer getFriendSourceResId() {
        return this.friendSourceResId;
    }

    @le0.l_2
    public final String getRemark() {
        return this.remark;
    }

    @le0.l_2
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field is folded in. isBusy
        // is added last without a further multiply.
        int result = this.userId.hashCode() * 31;
        result = k0_2.a(this.remark, result, 31);
        result = k0_2.a(this.friendGroupName, result, 31);
        Integer resId = this.friendSourceResId;
        // A null resource id contributes 0, so states without one still hash consistently.
        result = (result + (resId == null ? 0 : resId.hashCode())) * 31;
        result = androidx.compose.animation.y2_2.a(this.isFriend, result, 31);
        result = androidx.compose.animation.y2_2.a(this.isSelf, result, 31);
        result = androidx.compose.animation.y2_2.a(this.isBlacklisted, result, 31);
        return Boolean.hashCode(this.isBusy) + result;
    }

    public final boolean isBlacklisted() {
        return this.isBlacklisted;
    }

    public final boolean isBusy() {
        return this.isBusy;
    }

    public final boolean isFriend() {
        return this.isFriend;
    }

    public final boolean isSelf() {
        return this.isSelf;
    }

    @Override
    @le0.l_2
    public String toString() {
        String userId = this.userId;
        String remark = this.remark;
        String friendGroupName = this.friendGroupName;
        Integer friendSourceResId = this.friendSourceResId;
        boolean isFriend = this.isFriend;
        boolean isSelf = this.isSelf;
        boolean isBlacklisted = this.isBlacklisted;
        boolean isBusy = this.isBusy;
        // The text begins with the label UserProfileSettingsUiState rather than this class's name,
        // which matters when searching logs.
        StringBuilder builder = r6.b_2.a("UserProfileSettingsUiState(userId=", userId, ", remark=", remark, ", friendGroupName=");
        builder.append(friendGroupName);
        builder.append(", friendSourceResId=");
        builder.append(friendSourceResId);
        builder.append(", isFriend=");
        g4_2.a(builder, isFriend, ", isSelf=", isSelf, ", isBlacklisted=");
        return builder.append(isBlacklisted).append(", isBusy=").append(isBusy).append(")").toString();
    }
}
