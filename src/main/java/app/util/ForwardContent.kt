package app.util

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.TextMessageContent

/** The content a message is forwarded with: a text loses the message it quoted, the rest goes as it is. */
fun buildForwardContent(message: Message): MessageContent? {
    val content = message.content
    if (content is TextMessageContent && content.quoteInfo != null) return TextMessageContent(content.content)
    return content
}
