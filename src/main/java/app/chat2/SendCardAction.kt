package app.chat2

import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.message.CardMessageContent
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.State
import og.u2_2

internal class SendCardAction(
    private val controller: ChatController,
    private val conversation: Conversation,
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
) : () -> Unit {
    /**
     * Requires userCardDialogUser to be non-null. Otherwise the first !! throws
     * NullPointerException before any content is sent.
     */
    override fun invoke() {
        val content = CardMessageContent()
        content.type = 0
        content.target = state.value.userCardDialogUser!!.uid
        content.name = state.value.userCardDialogUser!!.name
        content.displayName = u2_2.Q0().T5(state.value.userCardDialogUser!!)
        content.portrait = state.value.userCardDialogUser!!.portrait
        content.from = u2_2.Q0().V5()
        controller.sendCard(conversation, content)
        // Peer user info is cleared only after sendCard returns.
        viewModel.clearUserCardDialog()
    }
}
