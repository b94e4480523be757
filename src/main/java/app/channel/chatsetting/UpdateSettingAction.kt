/*
 * Lowers the flag, then asks the group view model to dismiss the group if the current UI state
 * marks the user as owner, and otherwise to quit it.
 */
package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class UpdateSettingAction(
    private val viewModel: GroupViewModel,
    private val flag: MutableState<Boolean>,
    private val stateHolder: State<GroupChatSettingUiState>
) : () -> Unit {
    override fun invoke() {
        setMuted(flag, false)
        // isOwner is read when the action runs, not when it is built.
        viewModel.dispatchIntent(if (stateHolder.value.isOwner) GroupAction.DismissGroup else GroupAction.QuitGroup)
    }
}
