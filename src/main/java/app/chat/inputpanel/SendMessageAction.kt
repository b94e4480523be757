/*
 * Zero-argument callback that forwards its captured view model, conversation, text, controller,
 * mention records, draft, UI state and input state unchanged to sendMessage. Every argument is
 * fixed when the object is built, so sending different text needs a new instance.
 */
package app.chat.inputpanel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ChatController
import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation

internal class SendMessageAction(
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
    private val text: String,
    private val controller: ChatController,
    private val mentions: SnapshotStateList<MentionRecord>,
    private val draft: String,
    private val uiState: State<ChatUiState>,
    private val inputState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        sendMessage(viewModel, conversation, text, controller, mentions, draft, uiState, inputState)
    }
}
