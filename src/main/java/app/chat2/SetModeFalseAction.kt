/*
 * Callback that turns the chat view model's loading state off.
 */
package app.chat2

import app.chat.ChatViewModel

internal class SetModeFalseAction(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setLoadingState(false)
    }
}
