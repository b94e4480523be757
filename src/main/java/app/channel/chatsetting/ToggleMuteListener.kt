/*
 * Applies a mute toggle: the new value goes to chatController.setConversationSilent for this
 * conversation, then into the flag through setSilentChecked. Invoke only forwards to
 * onMuteChanged.
 */
package app.channel.chatsetting

import app.chat.ChatController
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.MutableState

internal class ToggleMuteListener(
    private val chatController: ChatController,
    private val conversation: Conversation,
    private val flag: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        onMuteChanged(next)
    }

    fun onMuteChanged(next: Boolean) {
        chatController.setConversationSilent(conversation, next)
        setSilentChecked(flag, next)
    }
}
