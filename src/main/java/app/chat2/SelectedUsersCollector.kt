/*
 * Passes each selected user id to the controller for one conversation, in order. It then marks the
 * selection handled and scrolls to the bottom. An empty list does nothing.
 */
package app.chat2

import app.chat.ChatAction
import app.chat.ChatController
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation

internal class SelectedUsersCollector(
    private val controller: ChatController,
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(targetIds: List<String>) {
        if (targetIds.isEmpty()) return
        targetIds.forEach { userId ->
            controller.handleSelectedUser(conversation, userId)
        }
        controller.onSelectedUsersHandled()
        viewModel.handleIntent(ChatAction.ScrollToBottom)
    }
}
