/*
 * Runs when clicked: it looks up the sender's user info and stores it as a pending mention pick,
 * using the current conversation's target and -1 as the other arguments.
 */
package app.chat.list

import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import com.talbezo.zhiliao.data.entity.UiMessage
import androidx.compose.runtime.State
import cn.wildfirechat.remote.ChatManager

class SendUserInfoAction(
    private val message: UiMessage,
    private val viewModel: ChatViewModel,
    private val conversation: State<Conversation?>
) : () -> Unit {
    override fun invoke() {
        val sender = message.message.sender
        // A NullUserInfo result is treated like null, so nothing is set for it.
        val senderInfo = ChatManager.Instance().getUserInfo(sender, false)?.takeIf { it !is NullUserInfo }
        senderInfo?.let {
            // The conversation state must be non-null once sender info is found, or this throws.
            viewModel.setPendingMentionPick(
                conversation.value!!.target,
                -1,
                UIUserInfo.fromUserInfo(it)
            )
        }
    }
}
