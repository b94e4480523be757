// Stand-ins for the chat client SDK's notification contents (cn.wildfirechat.message.notification.*); fields are the ones the app reads.
package cn.wildfirechat.message.notification

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.ContentType
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.remote.ChatManager

/** A content shown as a centred notice line instead of a bubble. */
abstract class NotificationMessageContent : MessageContent() {
    /** True when the current user caused it. */
    @JvmField var fromSelf: Boolean = false

    abstract fun formatNotification(message: Message?): String

    override fun digest(message: Message?) = formatNotification(message)

    /**
     * This stub always uses the plain user display name, so group aliases never show in these
     * notices. The SDK's group notices look names up as group members.
     */
    protected fun name(uid: String?) = if (uid == ChatManager.Instance().getUserId()) "你" else ChatManager.Instance().getUserDisplayName(uid)
}

abstract class GroupNotificationMessageContent : NotificationMessageContent() {
    @JvmField var groupId: String = ""
}

@ContentTag(type = ContentType.Tip, flag = PersistFlag.Persist)
class TipNotificationContent() : NotificationMessageContent() {
    constructor(tip: String?) : this() { this.tip = tip }
    @JvmField var tip: String? = null
    override fun formatNotification(message: Message?) = tip.orEmpty()
}

@ContentTag(type = ContentType.Recall, flag = PersistFlag.Persist)
class RecallMessageContent() : NotificationMessageContent() {
    @JvmField var operatorId: String? = null
    @JvmField var messageUid: Long = 0
    @JvmField var originalSender: String? = null
    @JvmField var originalContentType: Int = 0
    @JvmField var originalSearchableContent: String? = null
    @JvmField var originalContent: String? = null
    @JvmField var originalExtra: String? = null
    @JvmField var originalMessageTimestamp: Long = 0
    override fun formatNotification(message: Message?) = "${name(operatorId)}撤回了一条消息"
}

@ContentTag(type = ContentType.FriendAdded, flag = PersistFlag.Persist)
class FriendAddedMessageContent : NotificationMessageContent() {
    override fun formatNotification(message: Message?) = "你们已经是好友了，可以开始聊天了"
}

@ContentTag(type = ContentType.FriendGreeting, flag = PersistFlag.Persist)
class FriendGreetingMessageContent : NotificationMessageContent() {
    override fun formatNotification(message: Message?) = "以上是打招呼的内容"
}

@ContentTag(type = ContentType.StartSecretChat, flag = PersistFlag.Persist)
class StartSecretChatMessageContent : NotificationMessageContent() {
    override fun formatNotification(message: Message?) = "密聊会话已建立"
}

@ContentTag(type = ContentType.CreateGroup, flag = PersistFlag.Persist)
class CreateGroupNotificationContent : GroupNotificationMessageContent() {
    @JvmField var creator: String? = null
    @JvmField var groupName: String? = null
    override fun formatNotification(message: Message?) = "${name(creator)}创建了群组 ${groupName.orEmpty()}"
}

@ContentTag(type = ContentType.AddGroupMember, flag = PersistFlag.Persist)
class AddGroupMemberNotificationContent : GroupNotificationMessageContent() {
    @JvmField var invitor: String? = null
    @JvmField var invitees: List<String>? = null
    /** The manager who accepted a join request, when the members came in through one. */
    @JvmField var approver: String? = null
    override fun formatNotification(message: Message?) =
        "${name(invitor)}邀请${invitees.orEmpty().joinToString(" ") { name(it) }}加入了群组"
}

@ContentTag(type = ContentType.KickoffGroupMember, flag = PersistFlag.Persist)
open class KickoffGroupMemberNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    @JvmField var kickedMembers: List<String>? = null
    override fun formatNotification(message: Message?) =
        "${name(operator)}把${kickedMembers.orEmpty().joinToString(" ") { name(it) }}移出了群组"
}

@ContentTag(type = ContentType.KickoffGroupMemberVisible, flag = PersistFlag.Persist)
class KickoffGroupMemberVisibleNotificationContent : KickoffGroupMemberNotificationContent()

@ContentTag(type = ContentType.QuitGroup, flag = PersistFlag.Persist)
open class QuitGroupNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    override fun formatNotification(message: Message?) = "${name(operator)}退出了群组"
}

@ContentTag(type = ContentType.QuitGroupVisible, flag = PersistFlag.Persist)
class QuitGroupVisibleNotificationContent : QuitGroupNotificationContent()

@ContentTag(type = ContentType.DismissGroup, flag = PersistFlag.Persist)
class DismissGroupNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    override fun formatNotification(message: Message?) = "${name(operator)}解散了群组"
}

@ContentTag(type = ContentType.TransferGroupOwner, flag = PersistFlag.Persist)
class TransferGroupOwnerNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    @JvmField var newOwner: String? = null
    override fun formatNotification(message: Message?) = "${name(operator)}把群组转让给了${name(newOwner)}"
}

@ContentTag(type = ContentType.ChangeGroupName, flag = PersistFlag.Persist)
class ChangeGroupNameNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operateUser: String? = null
    @JvmField var name: String? = null
    override fun formatNotification(message: Message?) = "${name(operateUser)}修改群名称为 ${name.orEmpty()}"
}

@ContentTag(type = ContentType.ChangeGroupPortrait, flag = PersistFlag.Persist)
class ChangeGroupPortraitNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operateUser: String? = null
    override fun formatNotification(message: Message?) = "${name(operateUser)}更新了群头像"
}

@ContentTag(type = ContentType.ModifyGroupAlias, flag = PersistFlag.Persist)
class ModifyGroupAliasNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operateUser: String? = null
    @JvmField var alias: String? = null
    override fun formatNotification(message: Message?) = "${name(operateUser)}修改群昵称为 ${alias.orEmpty()}"
}

/** Group setting changes carrying a [type] value: 0 off/cancel, 1 on/set (join type: 0..2). */
abstract class GroupTypeNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    @JvmField var type: Int = 0
}

@ContentTag(type = ContentType.MuteGroup, flag = PersistFlag.Persist)
class GroupMuteNotificationContent : GroupTypeNotificationContent() {
    override fun formatNotification(message: Message?) = name(operator) + if (type == 0) "关闭了全员禁言" else "开启了全员禁言"
}

@ContentTag(type = ContentType.GroupJoinType, flag = PersistFlag.Persist)
class GroupJoinTypeNotificationContent : GroupTypeNotificationContent() {
    override fun formatNotification(message: Message?) = "${name(operator)}修改了加群方式"
}

@ContentTag(type = ContentType.GroupPrivateChat, flag = PersistFlag.Persist)
class GroupPrivateChatNotificationContent : GroupTypeNotificationContent() {
    override fun formatNotification(message: Message?) = name(operator) + if (type == 0) "开启了成员私聊" else "关闭了成员私聊"
}

@ContentTag(type = ContentType.GroupSetManager, flag = PersistFlag.Persist)
class GroupSetManagerNotificationContent : GroupTypeNotificationContent() {
    @JvmField var memberIds: List<String>? = null
    override fun formatNotification(message: Message?) = name(operator) + if (type == 0) "取消了管理员" else "设置了管理员"
}

@ContentTag(type = ContentType.MuteGroupMember, flag = PersistFlag.Persist)
class GroupMuteMemberNotificationContent : GroupTypeNotificationContent() {
    @JvmField var memberIds: List<String>? = null
    override fun formatNotification(message: Message?) = name(operator) + if (type == 0) "取消禁言" else "设置禁言"
}

@ContentTag(type = ContentType.AllowGroupMember, flag = PersistFlag.Persist)
class GroupAllowMemberNotificationContent : GroupTypeNotificationContent() {
    @JvmField var memberIds: List<String>? = null
    override fun formatNotification(message: Message?) = name(operator) + if (type == 0) "取消群组禁言时发言权限" else "设置群组禁言时发言权限"
}

@ContentTag(type = ContentType.RejectJoinGroup, flag = PersistFlag.Persist)
class GroupRejectJoinNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    /** Rejected uid to reason code. */
    @JvmField var rejectUser: Map<String, Int> = emptyMap()
    override fun formatNotification(message: Message?) = "${rejectUser.keys.joinToString(" ") { name(it) }}加入群组被拒绝"
}

@ContentTag(type = ContentType.ModifyGroupExtra, flag = PersistFlag.No_Persist)
class ModifyGroupExtraNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    @JvmField var groupExtra: String? = null
    override fun formatNotification(message: Message?) = ""
}

@ContentTag(type = ContentType.ModifyGroupMemberExtra, flag = PersistFlag.No_Persist)
class ModifyGroupMemberExtraNotificationContent : GroupNotificationMessageContent() {
    @JvmField var operator: String? = null
    @JvmField var groupMemberExtra: String? = null
    override fun formatNotification(message: Message?) = ""
}
