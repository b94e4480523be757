/*
 * When invoked, removes each selected message remotely and locally through the controller, then
 * leaves selection mode.
 */
package app.chat2

import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import androidx.compose.runtime.State

class ChatMessageReloader(
    private val viewModel: ChatViewModel,
    private val chatState: State<ChatUiState>,
    private val controller: ChatController,
) : () -> Unit {
    override fun invoke() {
        chatState.value.selectedMessages.forEach {
            controller.removeMessage(it)
            controller.removeLocalMessage(it)
        }
        // Runs after the loop, so selection mode ends only once every selected message is removed.
        viewModel.exitSelectMode()
    }
}
