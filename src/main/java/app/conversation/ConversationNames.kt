package app.conversation

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager

/** The name and portrait a conversation shows: the peer's, the group's or the channel's. */
internal fun nameAndPortrait(conversation: Conversation): Pair<String, String?> {
    val chat = ChatManager.Instance()
    return when (conversation.type) {
        Conversation.ConversationType.Group -> chat.getGroupInfo(conversation.target, false).let { chat.getGroupDisplayName(it) to it.portrait }
        Conversation.ConversationType.Channel -> chat.getChannelInfo(conversation.target, false).let { it.name.orEmpty() to it.portrait }
        else -> chat.getUserDisplayName(conversation.target) to chat.getUserInfo(conversation.target, false).portrait
    }
}
