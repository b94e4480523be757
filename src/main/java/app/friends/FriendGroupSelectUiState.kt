package app.friends

import androidx.compose.runtime.Stable
import app.chat.store.ContactGroupingStore

/** The friend groups to pick from for one friend, and the one they are in; the defaults are the empty state. */
@Stable
data class FriendGroupSelectUiState(
    val userId: String = "",
    val groups: List<ContactGroupingStore.GroupDef> = emptyList(),
    val selectedGroupId: String = "",
    val isSaving: Boolean = false,
)
