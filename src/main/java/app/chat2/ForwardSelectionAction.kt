/*
 * Forwards the chat's selected messages for option 0 or 1. Every selected message must pass
 * canForwardMessage, otherwise a ban toast is shown and nothing is forwarded. After that,
 * selection mode is exited and the forward page is pushed with the list.
 */
package app.chat2

import android.content.Context
import app.chat.ChatUiState
import app.chat.ChatViewModel
import app.route.Destination
import app.route.NavState
import androidx.compose.runtime.State

internal class ForwardSelectionAction(
    private val viewModel: ChatViewModel,
    private val navState: NavState,
    private val context: Context,
    private val state: State<ChatUiState>,
    private val isGroup: Boolean,
    private val isGroupMember: Boolean,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        // Any other option value is ignored.
        if (option == 0 || option == 1) {
            val selected = state.value.selectedMessages
            for (message in selected) {
                if (!canForwardMessage(isGroup, isGroupMember, message)) {
                    showGroupForwardBanToast(context)
                    return
                }
            }
            // Option 0 forwards the selection as it is, and option 1 has the view model build the
            // list.
            val forwardList = if (option == 0) {
                selected.toList()
            } else {
                viewModel.buildForwardMessages(context)
            }
            viewModel.exitSelectMode()
            navState.push(Destination.ForwardMessagePage(forwardList))
        }
    }
}
