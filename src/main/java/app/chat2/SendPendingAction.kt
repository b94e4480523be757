/*
 * Sends the held pending message, if any, and marks it sent, then lowers the flag and clears the
 * message.
 */
package app.chat2

import app.chat.ChatController
import androidx.compose.runtime.MutableState
import cn.wildfirechat.message.Message

internal class SendPendingAction(
    private val message: MutableState<Message?>,
    private val controller: ChatController,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A null message skips sending but still resets both states.
        message.value?.let {
            controller.sendMessage(it)
            controller.markMessageSent(it)
        }
        flag.value = false
        message.value = null
    }
}
