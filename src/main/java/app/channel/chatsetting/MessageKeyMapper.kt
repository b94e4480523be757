package app.channel.chatsetting

import cn.wildfirechat.message.Message
import textselection.KeyBuilder

/**
 * List key for a message: by uid when it has one, else by local id.
 */
internal class MessageKeyMapper : (Message) -> Any {
    override fun invoke(msg: Message): Any {
        // Uid 0 counts as absent; the prefixes keep equal uid and id values apart.
        return if (msg.messageUid != 0L) KeyBuilder.build("uid_", msg.messageUid) else KeyBuilder.build("id_", msg.messageId)
    }
}
