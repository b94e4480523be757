package app.chat.settings

import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember

/**
 * State of the group settings pages (Kotlin form of GroupChatSettingUiState.java). previewMembers
 * holds the first members of allMembers in display order.
 */
data class GroupChatSettingUiState(
    val groupId: String = "",
    val groupInfo: GroupInfo? = null,
    val isOwner: Boolean = false,
    val canRemoveMembers: Boolean = false,
    val previewMembers: List<GroupMember> = emptyList(),
    val allMembers: List<GroupMember> = emptyList()
)
