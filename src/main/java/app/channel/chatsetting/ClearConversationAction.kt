package app.channel.chatsetting

import android.content.Context
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.MutableState
import cn.wildfirechat.remote.ChatManager

internal class ClearConversationAction(
    private val conversation: Conversation,
    private val flag: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The flag is reset before either clear call runs; the callback tells a remote failure.
        setProtectChecked(flag, false)
        ChatManager.Instance().clearMessages(conversation)
        ChatManager.Instance().clearRemoteConversationMessage(conversation, ResultCallback(context))
    }
}
