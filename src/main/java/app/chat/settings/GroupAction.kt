package app.chat.settings

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ModifyGroupInfoType

/**
 * The actions on group settings, one nested class per kind (Kotlin form of GroupAction.java). A
 * variant that carries data compares and hashes by all of its fields; a variant with no fields is
 * one shared instance.
 */
sealed class GroupAction {
    data class AllowGroupMembers(val allow: Boolean, val memberIds: List<String>) : GroupAction()
    data object DismissGroup : GroupAction()
    data class Init(val conversation: Conversation) : GroupAction()
    data class InviteMembers(val memberIds: List<String>) : GroupAction()
    data class ModifyGroupInfo(val type: ModifyGroupInfoType, val value: String) : GroupAction()
    data class MuteGroupMembers(val mute: Boolean, val memberIds: List<String>, val muteDurationMinutes: Int = 0) : GroupAction()
    data object QuitGroup : GroupAction()
    data object Reload : GroupAction()
    data class RemoveMembers(val memberIds: List<String>) : GroupAction()
    data class SetGroupManager(val isSet: Boolean, val memberIds: List<String>) : GroupAction()
    data class ShowNotImplemented(val title: String) : GroupAction()
    data class TransferGroup(val newOwnerId: String) : GroupAction()
    data class UpdateGroupDescription(val description: String) : GroupAction()
    data class UpdateGroupExtraFlag(val key: String, val value: Boolean) : GroupAction()
    data class UpdateGroupExtraValue(val key: String, val value: String) : GroupAction()
    data class UpdateGroupName(val name: String) : GroupAction()
    data class UpdateGroupPortrait(val localPath: String) : GroupAction()
    data class UpdateGroupRemark(val remark: String) : GroupAction()
    data class UpdateGroupTopMessage(val message: String) : GroupAction()
    data class UpdateMyGroupAlias(val alias: String) : GroupAction()
}
