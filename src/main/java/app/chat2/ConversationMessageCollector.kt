/*
 * Keeps only the message events that belong to one conversation. For each one kept, it clears that
 * conversation's unread count and passes the event to the view model. Received messages also
 * scroll the list to the bottom.
 */
package app.chat2

import app.chat.ChatAction
import app.chat.ChatViewModel
import app.chat.MessageEvent
import app.chat.ConversationMatcher
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationMessageCollector(
    private val conversation: Conversation,
    private val conversationKey: String,
    private val viewModel: ChatViewModel,
) : FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: MessageEvent) {
        // A Received batch counts if any one message matches. A Removed event also matches on the
        // conversation key alone. Any other event kind is ignored.
        val relevant = when (event) {
            is MessageEvent.Received ->
                event.messages.any { sameConversation(it) }

            is MessageEvent.Updated -> sameConversation(event.message)

            is MessageEvent.Removed -> event.conversationKey == conversationKey || sameConversation(
                event.message
            )

            is MessageEvent.Cleared -> ConversationMatcher.matches(
                event.conversation,
                conversation
            )

            else -> false
        }
        if (!relevant) return
        // Unread is cleared for every relevant event kind, not only for received messages.
        ChatManager.Instance().clearUnread(conversation)
        viewModel.handleEffect(event)
        if (event is MessageEvent.Received) {
            viewModel.handleIntent(ChatAction.ScrollToBottom)
        }
    }

    private fun sameConversation(message: UiMessage): Boolean {
        // A message without a conversation is never treated as relevant.
        val messageConversation = message.message.conversation ?: return false
        return ConversationMatcher.matches(messageConversation, conversation)
    }
}
