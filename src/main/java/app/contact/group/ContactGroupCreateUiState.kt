package app.contact.group

import androidx.compose.runtime.Immutable
import com.talbezo.zhiliao.data.entity.UIUserInfo

/**
 * Value holder for the create-group screen. copy returns a new instance instead of mutating, and
 * equals and hashCode cover all four fields.
 */
@Immutable
data class ContactGroupCreateUiState(
    val groupId: String? = null,
    val name: String = "",
    val members: List<UIUserInfo> = emptyList(),
    val isSaving: Boolean = false,
)
