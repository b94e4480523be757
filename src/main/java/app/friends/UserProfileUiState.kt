package app.friends

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/** The contact settings page's state for one user; the defaults are the empty state. */
@Stable
data class UserProfileUiState(
    val userId: String = "",
    val remark: String = "",
    val friendGroupName: String = "",
    @StringRes val friendSourceResId: Int? = null,
    val isFriend: Boolean = false,
    val isSelf: Boolean = false,
    val isBlacklisted: Boolean = false,
    val isBusy: Boolean = false,
)
