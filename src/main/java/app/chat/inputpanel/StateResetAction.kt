/*
 * A no-argument action that asks the view model to scroll to the bottom and then reloads the
 * conversation.
 */
package app.chat.inputpanel

import app.chat.ChatAction
import app.chat.ChatViewModel

/**
 * 状态复位：滚底并重载会话
 */
class StateResetAction(
    private val viewModel: ChatViewModel,
) : () -> Unit {

    override operator fun invoke() = reset()

    private fun reset() {
        viewModel.handleIntent(ChatAction.ScrollToBottom)
        viewModel.reloadConversation()
    }

}
