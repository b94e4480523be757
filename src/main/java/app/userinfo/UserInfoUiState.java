/*
 * Immutable screen state for a user-info page. It holds the user id, an optional UserInfo, an
 * optional UserInfoEntity, a display name, and loading and not-found flags. The no-argument
 * constructor goes through the mask constructor with every bit set, which yields empty strings,
 * nulls and false flags. Updates go through copy or copy$default, and equals and hashCode compare
 * all six fields, so holders can tell when a new state really differs.
 */
package app.userinfo;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.UserInfo;

import com.talbezo.zhiliao.data.entity.UserInfoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.textfield.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UserInfoUiState {
    public static final int $stable = 8;
    @NotNull
    public final String displayName;
    @Nullable
    public final UserInfoEntity entity;
    public final boolean isLoading;
    @NotNull
    public final String userId;
    @Nullable
    public final UserInfo userInfo;
    public final boolean userNotFound;
    public UserInfoUiState() {
        // 63 sets all six mask bits (1+2+4+8+16+32), so every field takes its default. Both
        // strings become "", both objects become null, and both flags become false.
        this(null, null, null, null, false, false, 63, null);
    }
    public UserInfoUiState(@NotNull String userId, @Nullable UserInfo userInfo, @Nullable UserInfoEntity entity, @NotNull String displayName, boolean isLoading, boolean userNotFound) {
        // userId and displayName must be non-null. The two object fields may be null.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.userId = userId;
        this.userInfo = userInfo;
        this.entity = entity;
        this.displayName = displayName;
        this.isLoading = isLoading;
        this.userNotFound = userNotFound;
    }
    public UserInfoUiState(String str, UserInfo userInfo, UserInfoEntity userInfoEntity, String str2, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit picks the default over the passed value. Bit 1 gives userId "", 2 gives
        // userInfo null, 4 gives entity null, 8 gives displayName "", 16 gives isLoading false and
        // 32 gives userNotFound false. For example, mask 60 (4+8+16+32) takes only userId and
        // userInfo from the arguments.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : userInfo, (i & 4) != 0 ? null : userInfoEntity, (i & 8) != 0 ? "" : str2, (i & 16) != 0 ? false : z, (i & 32) != 0 ? false : z2);
    }
    @NotNull
    public final String component1() {
        return this.userId;
    }
    @Nullable
    public final UserInfo component2() {
        return this.userInfo;
    }
    @Nullable
    public final UserInfoEntity component3() {
        return this.entity;
    }
    @NotNull
    public final String component4() {
        return this.displayName;
    }
    public final boolean component5() {
        return this.isLoading;
    }
    public final boolean component6() {
        return this.userNotFound;
    }
    @NotNull
    public final String getUserId() {
        return this.userId;
    }
    @Nullable
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
    @Nullable
    public final UserInfoEntity getEntity() {
        return this.entity;
    }
    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }
    public final boolean isLoading() {
        return this.isLoading;
    }
    public final boolean isUserNotFound() {
        return this.userNotFound;
    }
    @NotNull
    public final UserInfoUiState copy(@NotNull String userId, @Nullable UserInfo userInfo, @Nullable UserInfoEntity entity, @NotNull String displayName, boolean isLoading, boolean userNotFound) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new UserInfoUiState(userId, userInfo, entity, displayName, isLoading, userNotFound);
    }
    /**
     * Same bit layout as the mask constructor, but a set bit keeps this state's field instead of a
     * default. For example, mask 47 (63 minus 16) keeps everything except isLoading, so the call
     * only changes the loading flag.
     */
    public static UserInfoUiState copy$default(UserInfoUiState userInfoUiState, String str, UserInfo userInfo, UserInfoEntity userInfoEntity, String str2, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = userInfoUiState.userId;
        }
        if ((i & 2) != 0) {
            userInfo = userInfoUiState.userInfo;
        }
        if ((i & 4) != 0) {
            userInfoEntity = userInfoUiState.entity;
        }
        if ((i & 8) != 0) {
            str2 = userInfoUiState.displayName;
        }
        if ((i & 16) != 0) {
            z = userInfoUiState.isLoading;
        }
        if ((i & 32) != 0) {
            z2 = userInfoUiState.userNotFound;
        }
        return userInfoUiState.copy(str, userInfo, userInfoEntity, str2, z, z2);
    }
    @Override
    @NotNull
    public String toString() {
        String str = this.userId;
        UserInfo userInfo = this.userInfo;
        UserInfoEntity userInfoEntity = this.entity;
        String str2 = this.displayName;
        boolean z = this.isLoading;
        boolean z2 = this.userNotFound;
        // The entity field is printed under the label info, which matters when reading logs.
        return "UserInfoUiState(userId=" + str + ", userInfo=" + userInfo + ", info=" + userInfoEntity + ", displayName=" + str2 + ", isLoading=" + z + ", userNotFound=" + z2 + ")";
    }
    @Override
    public int hashCode() {
        // Each nullable field contributes 0 when null before the running total is multiplied by
        // 31.
        int i = this.userId.hashCode() * 31;
        UserInfo userInfo = this.userInfo;
        int i1 = (i + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        UserInfoEntity userInfoEntity = this.entity;
        int i2 = (i1 + (userInfoEntity != null ? userInfoEntity.hashCode() : 0)) * 31;
        // displayName and isLoading are folded in through HashCombiner.combine and y2_2.a, each
        // given the running total and 31. The final flag's Boolean.hashCode is added without
        // another multiply.
        int i3 = HashCombiner.combine(this.displayName, i2, 31);
        int i4 = y2_2.a(this.isLoading, i3, 31);
        return Boolean.hashCode(this.userNotFound) + i4;
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfoUiState)) {
            return false;
        }
        UserInfoUiState that = (UserInfoUiState) other;
        // Intrinsics.areEqual treats two nulls as equal. States that both lack userInfo and entity
        // can therefore still compare equal.
        return Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.userInfo, that.userInfo) && Intrinsics.areEqual(this.entity, that.entity) && Intrinsics.areEqual(this.displayName, that.displayName) && this.isLoading == that.isLoading && this.userNotFound == that.userNotFound;
    }
}
