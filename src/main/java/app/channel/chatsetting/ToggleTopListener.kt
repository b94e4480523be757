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
        // Sends 0 when info.top is 1 and 1 otherwise; next only drives the switch flag below.
        viewModel.dispatchIntent(ConversationListUiIntent.ToggleTop(info, if (info.top == 1) 0 else 1))
        setTopChecked(flag, next)
    }
}
