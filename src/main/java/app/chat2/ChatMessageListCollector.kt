/*
 * Sends each pending media item for one conversation through PendingMediaSender, in list order.
 * After the batch, it tells the controller the media was handled and asks the view model to scroll
 * to the bottom.
 */
package app.chat2

import app.chat.ChatAction
import app.chat.ChatController
import app.chat.ChatViewModel
import app.chat.PendingCommonMedia
import app.chat.PendingMediaSender
import cn.wildfirechat.model.Conversation

internal class ChatMessageListCollector(
    private val controller: ChatController,
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
) : suspend (List<PendingCommonMedia>) -> Unit {
    override suspend fun invoke(media: List<PendingCommonMedia>) {
        // An empty list returns here, so neither the handled notice nor the scroll fires.
        if (media.isEmpty()) return
        media.forEach { item ->
            PendingMediaSender.send(controller, conversation, item)
        }
        controller.onPendingMediaHandled()
        viewModel.handleIntent(ChatAction.ScrollToBottom)
    }
}
