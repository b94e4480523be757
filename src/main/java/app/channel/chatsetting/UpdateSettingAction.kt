package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import m3.MutableFlag
import m3.ReadableState

internal class UpdateSettingAction(
    private val viewModel: GroupViewModel,
    private val flag: MutableFlag<Boolean>,
    private val stateHolder: ReadableState<GroupChatSettingUiState>
) : () -> Unit {
    override fun invoke() {
        setMuted(flag, false)
        // Owners dismiss the group and everyone else quits it; the flag is reset first either way.
        viewModel.dispatchIntent(if (stateHolder.value.isOwner) GroupAction.DismissGroup else GroupAction.QuitGroup)
    }
}
