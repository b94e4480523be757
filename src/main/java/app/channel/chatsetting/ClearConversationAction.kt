package app.channel.chatsetting

import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.MutableState
import og.ChatManager

internal class ClearConversationAction(
    private val conversation: Conversation,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is reset before either clear call runs; the callback ignores the result.
        setProtectChecked(flag, false)
        ChatManager.getInstance().clearAllMessages(conversation)
        ChatManager.getInstance().clearMessagesWithCallback(conversation, ResultCallback())
    }
}
