// Stand-in for the chat client SDK's message and content base types (cn.wildfirechat.message.Message / MessageContent / MediaMessageContent).
package cn.wildfirechat.message

import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.model.Conversation
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Modifier

class Message() {
    constructor(conversation: Conversation, content: MessageContent?) : this() {
        this.conversation = conversation; this.content = content
    }

    /** Local id, given by the store. */
    @JvmField var messageId: Long = 0
    /** Server-wide id, given on send. */
    @JvmField var messageUid: Long = 0
    @JvmField var conversation: Conversation = Conversation()
    @JvmField var sender: String? = null
    @JvmField var toUsers: Array<String>? = null
    @JvmField var content: MessageContent? = null
    @JvmField var direction: MessageDirection = MessageDirection.Send
    @JvmField var status: MessageStatus = MessageStatus.Sending
    @JvmField var serverTime: Long = 0
    @JvmField var localExtra: String? = null

    fun digest(): String = content?.digest(this).orEmpty()
}

/**
 * A message body. Subclasses carry a [ContentTag]; [encode]/[decode] move their public fields
 * to and from [MessagePayload.content] as JSON, so any content can travel and be stored.
 */
abstract class MessageContent {
    @JvmField var mentionedType: Int = 0
    @JvmField var mentionedTargets: List<String>? = null
    @JvmField var extra: String? = null
    /** Only seen by the sender, not sent. */
    @JvmField var localExtra: String? = null

    open val messageContentType: Int get() = javaClass.getAnnotation(ContentTag::class.java)?.type ?: 0

    open val persistFlag: PersistFlag get() = javaClass.getAnnotation(ContentTag::class.java)?.flag ?: PersistFlag.Persist

    open fun encode(): MessagePayload = MessagePayload().also { p ->
        p.type = messageContentType
        p.persistFlag = persistFlag
        p.mentionedType = mentionedType
        p.mentionedTargets = mentionedTargets
        p.extra = extra
        p.localContent = localExtra
        // Every content's search text here is its digest, so an image is indexed as "[图片]". The
        // SDK's contents each choose their own search text.
        p.searchableContent = digest(null)
        p.content = fieldsToJson().toString()
    }

    open fun decode(payload: MessagePayload) {
        mentionedType = payload.mentionedType
        mentionedTargets = payload.mentionedTargets
        extra = payload.extra
        localExtra = payload.localContent
        payload.content?.takeIf { it.startsWith("{") }?.let { jsonToFields(JSONObject(it)) }
    }

    abstract fun digest(message: Message?): String

    /**
     * Transient fields are skipped here, so thumbnails, article lists and forwarded messages never
     * reach the payload and never come back from it. The SDK's contents write those out
     * themselves.
     */
    private fun ownFields() = generateSequence<Class<*>>(javaClass) { it.superclass }
        .takeWhile { it != MessageContent::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .onEach { it.isAccessible = true }

    private fun fieldsToJson(): JSONObject = JSONObject().also { o ->
        ownFields().forEach { f ->
            when (val v = f.get(this)) {
                null -> {}
                is String, is Number, is Boolean -> o.put(f.name, v)
                is Enum<*> -> o.put(f.name, v.name)
                is Collection<*> -> if (v.all { it is String }) o.put(f.name, JSONArray(v))
                is Map<*, *> -> o.put(f.name, JSONObject(v))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun jsonToFields(o: JSONObject) {
        ownFields().filter { o.has(it.name) }.forEach { f ->
            val t = f.type
            when {
                t == String::class.java -> f.set(this, o.getString(f.name))
                t == Int::class.javaPrimitiveType -> f.setInt(this, o.getInt(f.name))
                t == Long::class.javaPrimitiveType -> f.setLong(this, o.getLong(f.name))
                t == Boolean::class.javaPrimitiveType -> f.setBoolean(this, o.getBoolean(f.name))
                t == Double::class.javaPrimitiveType -> f.setDouble(this, o.getDouble(f.name))
                t.isEnum -> f.set(this, (t.enumConstants as Array<Enum<*>>).first { it.name == o.getString(f.name) })
                List::class.java.isAssignableFrom(t) -> o.getJSONArray(f.name).let { a -> f.set(this, List(a.length()) { a.getString(it) }) }
                Map::class.java.isAssignableFrom(t) -> o.getJSONObject(f.name).let { m -> f.set(this, m.keys().asSequence().associateWith { m.getInt(it) }) }
            }
        }
    }
}

/** A content whose body is a file: kept at [localPath] until uploaded to [remoteUrl]. */
abstract class MediaMessageContent : MessageContent() {
    @JvmField var localPath: String? = null
    @JvmField var remoteUrl: String? = null
    @JvmField var mediaType: MessageContentMediaType = MessageContentMediaType.GENERAL

    override fun encode(): MessagePayload = super.encode().also {
        it.localMediaPath = localPath; it.remoteMediaUrl = remoteUrl; it.mediaType = mediaType
    }

    override fun decode(payload: MessagePayload) {
        super.decode(payload)
        localPath = payload.localMediaPath; remoteUrl = payload.remoteMediaUrl; mediaType = payload.mediaType
    }
}
