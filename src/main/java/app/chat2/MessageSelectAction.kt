/*
 * Callback that forwards the chosen message to the controller's selectMessage.
 */
package app.chat2

import app.chat.ChatController
import cn.wildfirechat.message.Message

internal class MessageSelectAction(val controller: ChatController) : Function1<Message, Unit> {
    override fun invoke(selectedMessage: Message) {
        controller.selectMessage(selectedMessage)
    }
}
