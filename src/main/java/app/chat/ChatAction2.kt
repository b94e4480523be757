package app.chat

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage

/**
 * Base of the chat actions ChatController.dispatch runs (Kotlin form of ChatAction2.java, whose
 * constructors are not valid Java). Each nested subclass is an immutable value.
 */
sealed class ChatAction2 {
    data class DeleteMessage(val message: Message) : ChatAction2()
    data class DeleteRemoteMessage(val message: Message) : ChatAction2()
    data class PlayAudioMessage(val message: UiMessage) : ChatAction2()
    data class RecallMessage(val message: Message) : ChatAction2()
    data class ResendMessage(val message: Message) : ChatAction2()
    data class SendText(val conversation: Conversation, val text: String) : ChatAction2()
    data class SendTextContent(val conversation: Conversation, val content: TextMessageContent) : ChatAction2()
}
