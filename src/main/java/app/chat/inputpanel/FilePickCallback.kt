/*
 * A (String) -> Unit callback that sends the file at the given path to the captured conversation
 * through sendFile, then scrolls the chat to the bottom; a null conversation or missing path does
 * nothing.
 */
package app.chat.inputpanel

import app.chat.ChatAction
import app.chat.ChatController
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import java.io.File

/**
 * 结果回调：文件存在时发送文件并滚底
 */
class FilePickCallback(
    private val conversation: Conversation?,
    private val chatController: ChatController,
    private val viewModel: ChatViewModel,
) : (String) -> Unit {

    override operator fun invoke(p1: String) = handlePath(p1)

    private fun handlePath(path: String) {
        if (conversation != null) {
            val file = File(path)
            if (file.exists()) {
                // The same File object is passed for both file arguments.
                chatController.sendFile(conversation, file, file)
                viewModel.handleIntent(ChatAction.ScrollToBottom)
            }
        }
    }

}
