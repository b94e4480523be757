package forwardmessage

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo

/** The forward page: the conversations to pick from, the picked ones, and whether a forward runs. */
data class ForwardUiState(
    val conversations: List<ConversationInfo> = emptyList(),
    val selected: Set<Conversation> = emptySet(),
    val isLoading: Boolean = false,
) {
    val selectedConversations: Set<Conversation> get() = selected
}

/** What the forward page asks of ForwardMessageViewModel. */
sealed class ForwardIntent {
    /** Adds a pending slot and hides the loading dialog. */
    data object Begin : ForwardIntent()
    data class Send(val messages: List<Message>, val text: String) : ForwardIntent()
    data class ToggleSelection(val conversation: Conversation) : ForwardIntent()
    /** The single chats picked on the contact page replace the single ones picked before. */
    data class SyncSingle(val ids: List<String>) : ForwardIntent()
    /** The groups picked on the group page replace the groups picked before. */
    data class SyncGroup(val ids: List<String>) : ForwardIntent()
}

sealed class ForwardEvent {
    /** Every picked conversation got the messages. */
    data object Forwarded : ForwardEvent()
}
