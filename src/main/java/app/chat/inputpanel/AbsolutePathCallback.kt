/*
 * Works as a (String) -> Unit callback: given a file path, it sends that file as a media message
 * to the captured conversation, then asks the view model to scroll to the bottom.
 */
package app.chat.inputpanel

import app.chat.ChatAction
import app.chat.ChatController
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import java.io.File

/**
 * Sends the file by its absolute path when it exists, then scrolls to the bottom
 */
class AbsolutePathCallback(
    private val conversation: Conversation?,
    private val chatController: ChatController,
    private val viewModel: ChatViewModel,
) : (String) -> Unit {
    override operator fun invoke(p1: String) = handlePath(p1)
    private fun handlePath(path: String) {
        // A null conversation or a missing file makes the call do nothing, including no scroll.
        if (conversation != null) {
            val file = File(path)
            if (file.exists()) {
                chatController.sendMediaMessage(
                    conversation = conversation,
                    text = null,
                    localAbsPath = file.absolutePath,
                    uri = null,
                )
                viewModel.handleIntent(ChatAction.ScrollToBottom)
            }
        }
    }
}
