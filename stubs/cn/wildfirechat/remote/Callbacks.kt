// Stand-ins for the chat client SDK's callbacks and listeners (cn.wildfirechat.remote.*); one method set each, as the app implements them.
package cn.wildfirechat.remote

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.FileRecord
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.ReadEntry
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.model.UserOnlineState

interface GeneralCallback { fun onSuccess(); fun onFail(errorCode: Int) }
/** Success with a string result (a new id, a url ...). */
interface GeneralCallback2 { fun onSuccess(result: String); fun onFail(errorCode: Int) }
interface StringListCallback { fun onSuccess(strings: List<String>); fun onFail(errorCode: Int) }
interface SendMessageCallback {
    fun onSuccess(messageUid: Long, timestamp: Long)
    fun onFail(errorCode: Int)
    fun onPrepare(messageId: Long, savedTime: Long) {}
    fun onProgress(uploaded: Long, total: Long) {}
    fun onMediaUpload(remoteUrl: String?) {}
}
interface GetMessageCallback { fun onSuccess(messages: List<Message>, hasMore: Boolean); fun onFail(errorCode: Int) }
interface GetRemoteMessageCallback { fun onSuccess(messages: List<Message>); fun onFail(errorCode: Int) }
interface GetOneMessageCallback { fun onSuccess(message: Message); fun onFail(errorCode: Int) }
interface GetUserInfoCallback { fun onSuccess(userInfo: UserInfo); fun onFail(errorCode: Int) }
interface GetUserInfoListCallback { fun onSuccess(userInfos: List<UserInfo>); fun onFail(errorCode: Int) }
interface SearchUserCallback { fun onSuccess(userInfos: List<UserInfo>); fun onFail(errorCode: Int) }
interface GetGroupInfoCallback { fun onSuccess(groupInfo: GroupInfo); fun onFail(errorCode: Int) }
interface GetGroupsCallback { fun onSuccess(groupInfos: List<GroupInfo>); fun onFail(errorCode: Int) }
interface SearchChannelCallback { fun onSuccess(channelInfos: List<ChannelInfo>); fun onFail(errorCode: Int) }
interface GetConversationListCallback { fun onSuccess(conversationInfos: List<ConversationInfo>); fun onFail(errorCode: Int) }
interface GetFileRecordCallback { fun onSuccess(records: List<FileRecord>); fun onFail(errorCode: Int) }
/** Gets the plain bytes of a secret chat's media. */
interface DecodeCallback { fun onSuccess(data: ByteArray); fun onFail(errorCode: Int) }
interface UploadMediaCallback { fun onSuccess(result: String?); fun onProgress(uploaded: Long, total: Long); fun onFail(errorCode: Int) }
interface WatchOnlineStateCallback { fun onSuccess(states: Array<UserOnlineState>); fun onFail(errorCode: Int) }

interface OnReceiveMessageListener { fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) }
interface OnSendMessageListener {
    fun onSendSuccess(message: Message)
    fun onSendFail(message: Message, errorCode: Int)
    fun onSendPrepare(message: Message, savedTime: Long)
}
interface OnMessageUpdateListener { fun onMessageUpdate(message: Message) }
interface OnRecallMessageListener { fun onRecallMessage(message: Message) }
interface OnDeleteMessageListener { fun onDeleteMessage(message: Message) }
interface OnClearMessageListener { fun onClearMessage(conversation: Conversation) }
interface OnConversationInfoUpdateListener { fun onConversationInfoUpdate(conversationInfos: List<ConversationInfo>) }
/** Heard when the connection status changes; read it with [ChatManager.getConnectionStatus]. */
interface ConnectionListener { fun onConnectionChanged() }
interface FriendListener {
    fun onFriendsUpdated(updatedFriends: List<String>)
    fun onFriendRequestReceived(newRequests: List<String>)
}
/** Heard when groups are created, changed or left, and on group join requests. */
interface GroupListener { fun onGroupsChanged() }
interface OnGroupInfoUpdateListener { fun onGroupInfoUpdate(groupInfos: List<GroupInfo>) }
interface OnGroupMembersUpdateListener { fun onGroupMembersUpdate(groupId: String, members: List<GroupMember>) }
interface OnUserInfoUpdateListener { fun onUserInfoUpdate(userInfos: List<UserInfo>) }
interface ChannelInfoListener { fun onChannelsUpdated(channelInfos: MutableList<ChannelInfo>?) }
interface OnReceiptMessageListener { fun onReceiptMessage(entries: List<ReadEntry>) }
interface UserOnlineStateListener { fun onUserOnlineEvent(states: Map<String, UserOnlineState>) }
