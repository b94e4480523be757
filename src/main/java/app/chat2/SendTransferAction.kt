/*
 * Sends a transfer message for amount.value to user.uid in the conversation. It then scrolls the
 * chat to the bottom, clears the chat's user info and asks PointsViewModel to refresh the user's
 * points.
 */
package app.chat2

import app.chat.ChatAction
import app.chat.ChatController
import app.chat.ChatViewModel
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import androidx.compose.runtime.MutableState

internal class SendTransferAction(
    private val controller: ChatController,
    private val conversation: Conversation,
    private val user: UserInfo,
    private val isGroup: Boolean,
    private val viewModel: ChatViewModel,
    private val points: PointsViewModel,
    private val amount: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        controller.sendTransfer(
            conversation,
            null,
            amount.value.toString(),
            user.uid,
            isGroup,
        )
        viewModel.handleIntent(ChatAction.ScrollToBottom)
        viewModel.clearUserInfo()
        points.handleIntent(RechargeIntent.RefreshMyPoints)
    }
}
