// Stand-in for the chat client SDK's wire form of a message content (cn.wildfirechat.message.MessagePayload).
package cn.wildfirechat.message

import cn.wildfirechat.message.core.PersistFlag

class MessagePayload {
    @JvmField var type: Int = 0
    @JvmField var searchableContent: String? = null
    @JvmField var pushContent: String? = null
    @JvmField var pushData: String? = null
    @JvmField var content: String? = null
    @JvmField var binaryContent: ByteArray? = null
    @JvmField var localContent: String? = null
    @JvmField var mentionedType: Int = 0
    @JvmField var mentionedTargets: List<String>? = null
    @JvmField var extra: String? = null
    @JvmField var remoteMediaUrl: String? = null
    @JvmField var localMediaPath: String? = null
    @JvmField var mediaType: MessageContentMediaType = MessageContentMediaType.GENERAL
    @JvmField var persistFlag: PersistFlag = PersistFlag.Persist
    /** Set when the content was not fetched from the server yet (read by the favourites payload). */
    @JvmField var notLoaded: Int = 0
}

enum class MessageContentMediaType(@JvmField val value: Int) {
    GENERAL(0), IMAGE(1), VOICE(2), VIDEO(3), FILE(4), PORTRAIT(5), FAVORITE(6), STICKER(7), MOMENTS(8);

    fun getValue() = value

    companion object { @JvmStatic fun mediaType(value: Int) = entries.firstOrNull { it.value == value } ?: GENERAL }
}
