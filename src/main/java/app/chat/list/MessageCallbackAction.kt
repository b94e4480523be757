/*
 * Runs when clicked and passes the wrapped UiMessage's underlying message to onMessage.
 */
package app.chat.list

import com.talbezo.zhiliao.data.entity.UiMessage

class MessageCallbackAction(
    private val onMessage: (cn.wildfirechat.message.Message) -> Unit,
    private val message: UiMessage
) : () -> Unit {
    override fun invoke() {
        onMessage(message.message)
    }
}
