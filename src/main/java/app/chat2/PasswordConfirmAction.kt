/*
 * Takes the entered password, sets flag to false and calls ChatViewModel.tipUser with user.uid,
 * amount.value and the password. A SendTransferAction built from the same amount state and a
 * ShowToastAction go to tipUser as its two callbacks. As a result, the transfer message uses the
 * amount value current when that callback runs.
 */
package app.chat2

import android.content.Context
import app.chat.ChatController
import app.chat.ChatViewModel
import app.torratra.PointsViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import androidx.compose.runtime.MutableState

internal class PasswordConfirmAction(
    private val viewModel: ChatViewModel,
    private val user: UserInfo,
    private val flag: MutableState<Boolean>,
    private val amount: MutableState<Int>,
    private val controller: ChatController,
    private val conversation: Conversation,
    private val isGroup: Boolean,
    private val points: PointsViewModel,
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(password: String) {
        flag.value = false
        viewModel.tipUser(
            user.uid,
            amount.value,
            password,
            SendTransferAction(
                controller, conversation, user, isGroup, viewModel, points, amount,
            ),
            ShowToastAction(context),
        )
    }
}
