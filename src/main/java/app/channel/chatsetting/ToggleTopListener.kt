package app.channel.chatsetting

import app.conversation2.ConversationListUiIntent
import app.conversation2.ConversationListViewModel
import cn.wildfirechat.model.ConversationInfo
import androidx.compose.runtime.MutableState

internal class ToggleTopListener(
    private val viewModel: ConversationListViewModel,
    private val info: ConversationInfo,
    private val flag: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        onToggleTop(next)
    }

    fun onToggleTop(next: Boolean) {
        // Sends the switch's new state, 1 for on and 0 for off, and sets the switch flag below.
        viewModel.dispatchIntent(ConversationListUiIntent.ToggleTop(info, if (next) 1 else 0))
        setTopChecked(flag, next)
    }
}
