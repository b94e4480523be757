/*
 * Opens a tapped image or video in the viewer. It finds the message's position in the media list
 * built by collectMediaItems from the shared list state and media map, and picks the media type
 * from the message content. It then works out whether forwarding and favoriting are allowed and
 * passes all of this to openMedia. Group conversations read these permissions from flags in the
 * group's extra string, and other conversation types always allow both.
 */
package app.chat.list

import app.chat.ChatListState
import app.util4.parseStringMap
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import com.talbezo.zhiliao.data.entity.UiMessage
import androidx.compose.runtime.State
import cn.wildfirechat.remote.ChatManager

class ClickMessageHandler(
    private val openMedia: (UiMessage, GroupResultItem, Int, List<ChatMediaItem>, Boolean, Boolean) -> Unit,
    private val state: State<ChatListState>,
    private val mediaMap: State<Map<Long, UiMessage>>
) : (UiMessage) -> Unit {
    fun onMessageClick(clicked: UiMessage) {
        val mediaItems = collectMediaItems(state, mediaMap)
        val uid = clicked.message.messageUid
        val mid = clicked.message.messageId
        // A non-zero messageUid is matched by uid, otherwise a non-zero messageId is matched by
        // id. A zero messageId never matches, and when nothing matches the index falls back to 0,
        // so the viewer opens at the first item.
        val idx = mediaItems.indexOfFirst {
            if (uid != 0L) it.messageUid == uid
            else mid != 0L && it.messageId == mid
        }.let { if (it >= 0) it else 0 }
        val type = if (clicked.message.content is VideoMessageContent) GroupResultItem.Video else GroupResultItem.Image

        val conversation = clicked.message.conversation
        val allowForward: Boolean
        val allowFavorite: Boolean
        if (conversation.type == Conversation.ConversationType.Group) {
            val groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false)
            val extraMap = parseStringMap(groupInfo?.extra ?: "")
            // A flag counts as set only for "1" or "true" in any case; a null map or a missing key
            // leaves it false.
            val forbidForward = extraMap?.get("forbidForwardFavoriteMedia").let { it == "1" || it.equals("true", true) }
            val forbidFavorite = extraMap?.get("forbidSaveFavoriteMedia").let { it == "1" || it.equals("true", true) }
            if (forbidForward || forbidFavorite) {
                val selfMember = ChatManager.Instance().getGroupMember(conversation.target, ChatManager.Instance().getUserId())
                // Owners and managers get past both restrictions; a null member lookup counts as
                // neither.
                val isManager = selfMember?.type == GroupMember.GroupMemberType.Manager || selfMember?.type == GroupMember.GroupMemberType.Owner
                allowForward = !forbidForward || isManager
                allowFavorite = !forbidFavorite || isManager
            } else {
                allowForward = true
                allowFavorite = true
            }
        } else {
            allowForward = true
            allowFavorite = true
        }

        openMedia(clicked, type, idx, mediaItems, allowForward, allowFavorite)
    }

    override fun invoke(it: UiMessage) = onMessageClick(it)
}
