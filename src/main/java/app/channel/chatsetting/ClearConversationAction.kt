package app.channel.chatsetting

import cn.wildfirechat.model.Conversation
import m3.MutableFlag
import og.ChatManager

internal class ClearConversationAction(
    private val conversation: Conversation,
    private val flag: MutableFlag<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is reset before either clear call runs; the callback ignores the result.
        setProtectChecked(flag, false)
        ChatManager.getInstance().clearAllMessages(conversation)
        ChatManager.getInstance().clearMessagesWithCallback(conversation, ResultCallback())
    }
}
