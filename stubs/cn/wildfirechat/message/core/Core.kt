// Stand-ins for the chat client SDK's message core types (cn.wildfirechat.message.core.*): tags, flags, direction, status, payload.
package cn.wildfirechat.message.core

/** Marks a message content class with its wire type and how the store keeps it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ContentTag(val type: Int, val flag: PersistFlag = PersistFlag.Persist)

enum class PersistFlag(@JvmField val value: Int) {
    No_Persist(0), Persist(1), Persist_And_Count(3), Transparent(4);

    fun getValue() = value
}

enum class MessageDirection(@JvmField val value: Int) {
    Send(0), Receive(1);

    fun value() = value

    companion object { @JvmStatic fun direction(v: Int) = if (v == 1) Receive else Send }
}

enum class MessageStatus(@JvmField val value: Int) {
    Sending(0), Sent(1), Send_Failure(2), Mentioned(3), AllMentioned(4), Unread(5), Readed(6), Played(7);

    fun value() = value

    companion object { @JvmStatic fun status(v: Int) = entries.firstOrNull { it.value == v } ?: Sent }
}

/** Wire type numbers of the contents this client knows. */
object ContentType {
    const val Unknown = 0
    const val Text = 1
    const val Voice = 2
    const val Image = 3
    const val Location = 4
    const val File = 5
    const val Video = 6
    const val Sticker = 7
    const val Link = 8
    const val PTT = 9
    const val Card = 10
    const val Composite = 11
    const val Articles = 13
    const val Streaming_Text_Generating = 14
    const val Recall = 80
    const val Tip = 90
    const val Typing = 91
    const val FriendGreeting = 92
    const val FriendAdded = 93
    const val NotDelivered = 94
    const val StartSecretChat = 95
    const val CreateGroup = 104
    const val AddGroupMember = 105
    const val KickoffGroupMember = 106
    const val QuitGroup = 107
    const val DismissGroup = 108
    const val TransferGroupOwner = 109
    const val ChangeGroupName = 110
    const val ModifyGroupAlias = 111
    const val ChangeGroupPortrait = 112
    const val MuteGroup = 113
    const val GroupJoinType = 114
    const val GroupPrivateChat = 115
    const val GroupSetManager = 117
    const val MuteGroupMember = 118
    const val AllowGroupMember = 119
    const val KickoffGroupMemberVisible = 120
    const val QuitGroupVisible = 121
    const val ModifyGroupExtra = 122
    const val ModifyGroupMemberExtra = 123
    const val RejectJoinGroup = 124
    const val CallStart = 400
    const val AddParticipants = 404
    const val MultiCallOngoing = 406
    const val JoinCallRequest = 408
    const val Reward = 1001
    const val RewardNotification = 1002
}
