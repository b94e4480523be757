/*
 * Passes the picked user to ChatViewModel.setUserInfo together with the rewardIsGroup flag, read
 * from chat state at the moment of selection.
 */
package app.chat2

import app.chat.ChatUiState
import app.chat.ChatViewModel
import cn.wildfirechat.model.UserInfo
import androidx.compose.runtime.State

internal class UserSelectedAction(
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
) : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        val isGroup = state.value.rewardIsGroup
        viewModel.setUserInfo(it, isGroup)
    }
}
