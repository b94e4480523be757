/*
 * Builds a card message from the chat state's userCardDialogUser. It sends the card to the
 * conversation through ChatController and then clears the card dialog in the view model.
 */
package app.chat2

import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.message.CardMessageContent
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.State
import cn.wildfirechat.remote.ChatManager

internal class SendCardAction(
    private val controller: ChatController,
    private val conversation: Conversation,
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
) : () -> Unit {
    override fun invoke() {
        val content = CardMessageContent()
        content.type = 0
        // userCardDialogUser must be non-null here, because a null value throws before anything is
        // sent.
        content.target = state.value.userCardDialogUser!!.uid
        content.name = state.value.userCardDialogUser!!.name
        content.displayName = ChatManager.Instance().getUserDisplayName(state.value.userCardDialogUser!!)
        content.portrait = state.value.userCardDialogUser!!.portrait
        // from is the id that ChatManager reports for the current user.
        content.from = ChatManager.Instance().getUserId()
        controller.sendCard(conversation, content)
        viewModel.clearUserCardDialog()
    }
}
