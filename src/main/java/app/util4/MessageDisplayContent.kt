package app.util4

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent

/** The content a message shows, which is what a forward sends on: the message's own content. */
fun Message.toDisplayContent(): MessageContent? = content
