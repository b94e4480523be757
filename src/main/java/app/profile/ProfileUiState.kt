package app.profile

import androidx.compose.runtime.Stable
import com.talbezo.zhiliao.data.entity.UserInfoEntity
import com.talbezo.zhiliao.data.entity.VipGrowthDTO
import kotlinx.serialization.json.JsonElement

/**
 * The signed-in user's profile and server settings, shared by the pages through the
 * activity-scoped [ProfileViewModel]. Every field has a default, so ProfileUiState() is the empty state.
 */
@Stable
data class ProfileUiState(
    val isLoggingOut: Boolean = false,
    val isTogglingMinorMode: Boolean = false,
    val userId: String = "",
    val name: String = "",
    val displayName: String = "",
    val portrait: String = "",
    val detail: UserInfoEntity? = null,
    val mobile: String? = null,
    val settingsMap: Map<String, JsonElement> = emptyMap(),
    val minorModeEnabled: Boolean = false,
    val createTime: String = "",
    val vipGrowth: VipGrowthDTO? = null,
) {
    // Aliases of the fields above: each reads one field, so they cannot diverge.
    val userInfo: UserInfoEntity? get() = detail
    val createdAt: String get() = createTime
    val displayNameText: String get() = displayName
    val isMinorMode: Boolean get() = minorModeEnabled
    val mobileNumber: String? get() = mobile
    val userName: String get() = name
    val portraitUrl: String get() = portrait
    val settings: Map<String, JsonElement> get() = settingsMap
    val uid: String get() = userId
    val vipGrowthInfo: VipGrowthDTO? get() = vipGrowth
    val avatar: String get() = portrait
    val accountId: String? get() = detail?.uniqueNumber
    val minorModeLocked: Boolean get() = isTogglingMinorMode
    val avatarUrl: String get() = portrait
    val nickname: String get() = displayName

    /** Minor mode also hides the paid entries of the profile tab (member center, level, mall, PC). */
    val isLiteMode: Boolean get() = minorModeEnabled

    /** Minor mode turns off tipping (打赏) in the moments feed. */
    val rewardDisabled: Boolean get() = minorModeEnabled
}
