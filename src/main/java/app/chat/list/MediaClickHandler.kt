/*
 * Handles a click on an image or video message. It finds the message's index in the list from
 * collectMediaItems, takes its media type, and decides the forward and favorite permissions, then
 * hands everything to openMedia. Both permissions start as allowed and are turned off only in
 * groups whose extra flags forbid them for a member who is not a manager.
 */
package app.chat.list

import app.chat.ChatListState
import app.util4.JsonUtils.parseStringMap
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import com.talbezo.zhiliao.data.entity.UiMessage
import androidx.compose.runtime.State
import cn.wildfirechat.remote.ChatManager

class MediaClickHandler(
    private val openMedia: (UiMessage, ChatMediaType, Int, List<ChatMediaItem>, Boolean, Boolean) -> Unit,
    private val state: State<ChatListState>,
    private val mediaMap: State<Map<Long, UiMessage>>
) : (UiMessage) -> Unit {
    fun onMessageClick(clicked: UiMessage) {
        val mediaItems = collectMediaItems(state, mediaMap)
        val uid = clicked.message.messageUid
        val mid = clicked.message.messageId
        // A non-zero uid is compared with each item's sortTime, otherwise a non-zero messageId is
        // matched. An unmatched message falls back to index 0.
        val idx = mediaItems.indexOfFirst {
            if (uid != 0L) it.sortTime == uid
            else mid != 0L && it.messageId == mid
        }.let { if (it >= 0) it else 0 }
        val type = if (clicked.message.content is VideoMessageContent) ChatMediaType.Video else ChatMediaType.Image

        val conversation = clicked.message.conversation
        var allowForward = true
        var allowFavorite = true
        if (conversation.type == Conversation.ConversationType.Group) {
            val groupInfo = ChatManager.Instance().getGroupInfo(conversation.target, false)
            val extraMap = parseStringMap(groupInfo?.extra ?: "")
            // A flag holds only for "1" or "true" in any case; a null map or a missing key leaves
            // it false.
            val forbidForward = extraMap?.get("forbidForwardFavoriteMedia").let { it == "1" || it.equals("true", true) }
            val forbidFavorite = extraMap?.get("forbidSaveFavoriteMedia").let { it == "1" || it.equals("true", true) }
            if (forbidForward || forbidFavorite) {
                // The member lookup runs only when a flag is set. Owners and managers keep both
                // permissions, and a null member counts as neither.
                val selfMember = ChatManager.Instance().getGroupMember(conversation.target, ChatManager.Instance().getUserId())
                val isManager = selfMember?.type == GroupMember.GroupMemberType.Manager || selfMember?.type == GroupMember.GroupMemberType.Owner
                if (forbidForward && !isManager) allowForward = false
                if (forbidFavorite && !isManager) allowFavorite = false
            }
        }

        openMedia(clicked, type, idx, mediaItems, allowForward, allowFavorite)
    }

    override fun invoke(it: UiMessage) = onMessageClick(it)
}
