package app.chat2

import app.chat.ChatViewModel

internal class ClearSelectionAction2(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    /**
     * Passes null to setUserCardDialogUser, which clears the peer user info.
     */
    override fun invoke() { viewModel.setUserCardDialogUser(null) }
}
