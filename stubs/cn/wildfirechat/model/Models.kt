// Stand-ins for the chat client SDK's data models (cn.wildfirechat.model.*); fields are the ones the app reads.
package cn.wildfirechat.model

import cn.wildfirechat.message.Message

open class UserInfo() {
    constructor(uid: String) : this() { this.uid = uid }
    @JvmField var uid: String = ""
    @JvmField var name: String? = null
    @JvmField var displayName: String? = null
    @JvmField var groupAlias: String? = null
    @JvmField var friendAlias: String? = null
    @JvmField var portrait: String? = null
    @JvmField var gender: Int = 0
    @JvmField var mobile: String? = null
    @JvmField var email: String? = null
    @JvmField var address: String? = null
    @JvmField var company: String? = null
    @JvmField var social: String? = null
    @JvmField var extra: String? = null
    @JvmField var type: Int = 0
    @JvmField var updateDt: Long = 0
    @JvmField var deleted: Int = 0

    fun copyInfo(): UserInfo = UserInfo(uid).also {
        it.name = name; it.displayName = displayName; it.groupAlias = groupAlias; it.friendAlias = friendAlias
        it.portrait = portrait; it.gender = gender; it.mobile = mobile; it.email = email; it.address = address
        it.company = company; it.social = social; it.extra = extra; it.type = type; it.updateDt = updateDt; it.deleted = deleted
    }

    override fun equals(other: Any?) = other is UserInfo && other.uid == uid && other.updateDt == updateDt
    override fun hashCode() = uid.hashCode()
}

/** Returned for a uid the client does not know yet. */
class NullUserInfo(uid: String) : UserInfo(uid) {
    init { name = "<$uid>"; displayName = name }
}

open class GroupInfo() {
    constructor(target: String) : this() { this.target = target }
    @JvmField var target: String = ""
    @JvmField var name: String? = null
    @JvmField var portrait: String? = null
    @JvmField var owner: String? = null
    @JvmField var type: GroupType = GroupType.Restricted
    @JvmField var memberCount: Int = 0
    @JvmField var extra: String? = null
    @JvmField var remark: String? = null
    @JvmField var updateDt: Long = 0
    /** When the current user joined the group, -1 when they are not in it. */
    @JvmField var memberDt: Long = 0
    /** 1 when the whole group is muted. */
    @JvmField var mute: Int = 0
    @JvmField var joinType: Int = 0
    @JvmField var privateChat: Int = 0
    @JvmField var searchable: Int = 0
    @JvmField var deleted: Int = 0

    enum class GroupType(@JvmField val value: Int) { Normal(0), Free(1), Restricted(2), Organization(3) }
}

class NullGroupInfo(target: String) : GroupInfo(target) { init { name = "<$target>"; memberDt = -1 } }

class GroupMember() {
    @JvmField var groupId: String = ""
    @JvmField var memberId: String = ""
    @JvmField var alias: String? = null
    @JvmField var extra: String? = null
    @JvmField var type: GroupMemberType = GroupMemberType.Normal
    @JvmField var updateDt: Long = 0
    @JvmField var createDt: Long = 0

    enum class GroupMemberType(@JvmField val value: Int) { Normal(0), Manager(1), Owner(2), Muted(3), Removed(4), Allowed(5) }
}

open class ChannelInfo() {
    @JvmField var channelId: String = ""
    @JvmField var name: String? = null
    @JvmField var portrait: String? = null
    @JvmField var desc: String? = null
    @JvmField var owner: String? = null
    @JvmField var extra: String? = null
    @JvmField var secret: String? = null
    @JvmField var callback: String? = null
    @JvmField var status: Int = 0
    @JvmField var updateDt: Long = 0
}

class NullChannelInfo(channelId: String) : ChannelInfo() { init { this.channelId = channelId; name = "<$channelId>" } }

class ConversationInfo {
    @JvmField var conversation: Conversation = Conversation()
    @JvmField var lastMessage: Message? = null
    @JvmField var timestamp: Long = 0
    @JvmField var draft: String? = null
    @JvmField var unreadCount: UnreadCount = UnreadCount()
    /** 1 when pinned to the top of the list. */
    @JvmField var top: Int = 0
    @JvmField var isSilent: Boolean = false
}

class UnreadCount {
    @JvmField var unread: Int = 0
    @JvmField var unreadMention: Int = 0
    @JvmField var unreadMentionAll: Int = 0
}

class FriendRequest {
    /** 0 sent by me, 1 received. */
    @JvmField var direction: Int = 0
    @JvmField var target: String = ""
    @JvmField var reason: String? = null
    @JvmField var extra: String? = null
    /** 0 waiting, 1 accepted, 2 refused. */
    @JvmField var status: Int = 0
    @JvmField var readStatus: Int = 0
    @JvmField var timestamp: Long = 0

    /** A copy of this request with [status]. */
    fun copyWithStatus(status: Int): FriendRequest = FriendRequest().also {
        it.direction = direction; it.target = target; it.reason = reason; it.extra = extra
        it.status = status; it.readStatus = readStatus; it.timestamp = timestamp
    }
}

class QuoteInfo {
    @JvmField var messageUid: Long = 0
    @JvmField var userId: String? = null
    @JvmField var userDisplayName: String? = null
    @JvmField var messageDigest: String? = null
    /** The quoted message when it is in the local store. */
    @JvmField var message: Message? = null

    companion object {
        @JvmStatic fun initWithMessage(message: Message): QuoteInfo = QuoteInfo().also {
            it.messageUid = message.messageUid
            it.userId = message.sender
            it.userDisplayName = cn.wildfirechat.remote.ChatManager.Instance().getUserDisplayName(message.sender)
            it.messageDigest = message.digest()
            it.message = message
        }
    }
}

class UserOnlineState(@JvmField var userId: String = "", @JvmField var state: Int = 0, @JvmField var desc: String? = null) {
    /** This in-process client has one client per user, in the user's state. */
    val clientStates: List<ClientState> get() = listOf(ClientState(0, state))
}

class ClientState(@JvmField var platform: Int = 0, @JvmField var state: Int = 0)

class JoinGroupRequest(
    @JvmField var groupId: String = "",
    @JvmField var memberId: String = "",
    @JvmField var requestUserId: String = "",
    @JvmField var acceptUserId: String? = null,
    @JvmField var reason: String? = null,
    @JvmField var extra: String? = null,
    /** 0 waiting, 1 accepted, 2 refused. */
    @JvmField var status: Int = 0,
    @JvmField var readStatus: Int = 0,
    @JvmField var timestamp: Long = 0,
) {
    fun copy(status: Int = this.status, readStatus: Int = this.readStatus) =
        JoinGroupRequest(groupId, memberId, requestUserId, acceptUserId, reason, extra, status, readStatus, timestamp)
}

class FileRecord {
    @JvmField var conversation: Conversation = Conversation()
    @JvmField var messageUid: Long = 0
    @JvmField var userId: String? = null
    @JvmField var name: String? = null
    @JvmField var url: String? = null
    @JvmField var size: Int = 0
    @JvmField var timestamp: Long = 0
}

enum class FileRecordOrder { By_Time_Desc, By_Time_Asc, By_Size_Desc, By_Size_Asc }

class ReadEntry(@JvmField var userId: String = "", @JvmField var conversation: Conversation = Conversation(), @JvmField var readDt: Long = 0,
                @JvmField var displayName: String = "")

class PCOnlineInfo(@JvmField var clientId: String = "", @JvmField var clientName: String? = null, @JvmField var platform: Platform = Platform.Windows, @JvmField var timestamp: Long = 0)

/** The kind of a signed-in PC client, with the name the pages show. */
enum class Platform(private val platFormName: String) {
    Windows("Windows"), OSX("Mac"), Linux("Linux"), Web("Web");
    fun getPlatFormName() = platFormName
}

class GroupSearchResult(@JvmField var groupInfo: GroupInfo? = null, @JvmField var marchedType: Int = 0, @JvmField var marchedMembers: List<String> = emptyList())

class ConversationSearchResult(
    @JvmField var conversation: Conversation = Conversation(),
    @JvmField var marchedMessage: Message? = null,
    @JvmField var timestamp: Long = 0,
    @JvmField var marchedCount: Int = 0,
)

enum class ModifyGroupInfoType { Modify_Group_Name, Modify_Group_Portrait, Modify_Group_Extra, Modify_Group_Mute, Modify_Group_JoinType, Modify_Group_PrivateChat, Modify_Group_Searchable }

enum class ModifyChannelInfoType { Modify_Channel_Name, Modify_Channel_Portrait, Modify_Channel_Desc, Modify_Channel_Extra }

enum class ModifyMyInfoType { Modify_DisplayName, Modify_Gender, Modify_Portrait, Modify_Mobile, Modify_Email, Modify_Address, Modify_Company, Modify_Social, Modify_Extra }

class ModifyMyInfoEntry(@JvmField var type: ModifyMyInfoType, @JvmField var value: String?)

/** A secret-chat message's burn (self-destruct) state. */
class BurnMessageInfo {
    @JvmField var messageId: Long = 0
    @JvmField var messageUid: Long = 0
    /** When the message burns, in server milliseconds; 0 while its timer has not started. */
    @JvmField var burnTime: Long = 0
}
