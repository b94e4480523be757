/*
 * Each time the collected flow emits true, hides the software keyboard if one exists and sends
 * ReadyState to the view model; false values do nothing.
 */
package app.chat.list

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.ChatState
import app.chat.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConversationLoadingCollector(
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: ChatViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            keyboard?.hide()
            viewModel.handleIntent(ChatState.ReadyState)
        }
    }
}
