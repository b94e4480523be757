package app.friends

import androidx.compose.runtime.Stable

/** The remark being edited for one friend; the defaults are the empty state. */
@Stable
data class FriendRemarkEditUiState(
    val userId: String = "",
    val remark: String = "",
    val isSaving: Boolean = false,
)
