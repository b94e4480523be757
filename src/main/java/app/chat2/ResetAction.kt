/*
 * Callback that makes ChatViewModel clear its user info.
 */
package app.chat2

import app.chat.ChatViewModel

internal class ResetAction(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.clearUserInfo() }
}
