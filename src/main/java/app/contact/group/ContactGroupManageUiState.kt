package app.contact.group

import androidx.compose.runtime.Immutable
import app.chat.store.ContactGroupingStore.GroupDef

/**
 * Value holder for the group list screen. equals and hashCode cover both fields.
 */
@Immutable
data class ContactGroupManageUiState(
    val groups: List<GroupDef> = emptyList(),
    val isLoading: Boolean = false,
)
