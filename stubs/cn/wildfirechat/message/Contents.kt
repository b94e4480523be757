// Stand-ins for the chat client SDK's built-in message contents (cn.wildfirechat.message.*Content); fields are the ones the app reads and sets.
package cn.wildfirechat.message

import android.graphics.Bitmap
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.ContentType
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.message.notification.NotificationMessageContent
import cn.wildfirechat.model.QuoteInfo

@ContentTag(type = ContentType.Text, flag = PersistFlag.Persist_And_Count)
open class TextMessageContent() : MessageContent() {
    constructor(content: String?) : this() { this.content = content }
    @JvmField var content: String? = null
    /**
     * A QuoteInfo value matches no branch when this stub turns fields into JSON, so the quote is
     * left out of the payload and a decoded text never has one. The SDK's text content writes the
     * quote into its payload.
     */
    @JvmField var quoteInfo: QuoteInfo? = null
    override fun digest(message: Message?) = content.orEmpty()
}

@ContentTag(type = ContentType.Streaming_Text_Generating, flag = PersistFlag.Transparent)
class StreamingTextGeneratingMessageContent() : MessageContent() {
    @JvmField var text: String? = null
    @JvmField var streamId: String? = null
    override fun digest(message: Message?) = text.orEmpty()
}

@ContentTag(type = ContentType.Image, flag = PersistFlag.Persist_And_Count)
class ImageMessageContent() : MediaMessageContent() {
    constructor(path: String?) : this() { localPath = path }
    init { mediaType = MessageContentMediaType.IMAGE }
    @Transient @JvmField var thumbnail: Bitmap? = null
    @JvmField var imageWidth: Double = 0.0
    @JvmField var imageHeight: Double = 0.0
    override fun digest(message: Message?) = "[图片]"
}

@ContentTag(type = ContentType.Video, flag = PersistFlag.Persist_And_Count)
class VideoMessageContent() : MediaMessageContent() {
    constructor(path: String?) : this() { localPath = path }
    init { mediaType = MessageContentMediaType.VIDEO }
    @Transient @JvmField var thumbnail: Bitmap? = null
    /** Milliseconds. */
    @JvmField var duration: Long = 0
    override fun digest(message: Message?) = "[视频]"
}

@ContentTag(type = ContentType.Voice, flag = PersistFlag.Persist_And_Count)
open class SoundMessageContent() : MediaMessageContent() {
    constructor(path: String?) : this() { localPath = path }
    init { mediaType = MessageContentMediaType.VOICE }
    /** Seconds. */
    var duration: Int = 0
    override fun digest(message: Message?) = "[语音]"
}

@ContentTag(type = ContentType.PTT, flag = PersistFlag.Persist)
class PTTSoundMessageContent() : SoundMessageContent()

@ContentTag(type = ContentType.File, flag = PersistFlag.Persist_And_Count)
class FileMessageContent() : MediaMessageContent() {
    /**
     * This stub takes the name from the path text and leaves size at 0. The SDK's path constructor
     * reads both the name and the length from the file.
     */
    constructor(path: String?) : this() { localPath = path; name = path?.substringAfterLast('/') }
    init { mediaType = MessageContentMediaType.FILE }
    @JvmField var name: String? = null
    @JvmField var size: Int = 0
    override fun digest(message: Message?) = "[文件]" + name.orEmpty()
}

@ContentTag(type = ContentType.Sticker, flag = PersistFlag.Persist_And_Count)
class StickerMessageContent() : MediaMessageContent() {
    constructor(path: String?) : this() { localPath = path }
    init { mediaType = MessageContentMediaType.STICKER }
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    override fun digest(message: Message?) = "[动态表情]"
}

@ContentTag(type = ContentType.Location, flag = PersistFlag.Persist_And_Count)
class LocationMessageContent() : MessageContent() {
    @JvmField var title: String? = null
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @Transient @JvmField var thumbnail: Bitmap? = null
    override fun digest(message: Message?) = "[位置]" + title.orEmpty()
}

@ContentTag(type = ContentType.Link, flag = PersistFlag.Persist_And_Count)
class LinkMessageContent() : MessageContent() {
    constructor(title: String?, url: String?) : this() { this.title = title; this.url = url }
    @JvmField var title: String? = null
    @JvmField var contentDigest: String? = null
    @JvmField var url: String? = null
    @JvmField var thumbnailUrl: String? = null
    override fun digest(message: Message?) = "[链接]" + title.orEmpty()
}

@ContentTag(type = ContentType.Articles, flag = PersistFlag.Persist_And_Count)
class ArticlesMessageContent() : MessageContent() {
    class Article(@JvmField var articleId: String? = null, @JvmField var cover: String? = null, @JvmField var title: String? = null,
                  @JvmField var digest: String? = null, @JvmField var url: String? = null) {
        fun toLinkMessageContent() = LinkMessageContent(title, url).also { it.contentDigest = digest; it.thumbnailUrl = cover }
    }
    @Transient @JvmField var topArticle: Article? = null
    @Transient @JvmField var subArticles: List<Article>? = null
    fun toLinkMessageContent(): List<LinkMessageContent> = listOfNotNull(topArticle?.toLinkMessageContent()) + subArticles.orEmpty().map { it.toLinkMessageContent() }
    override fun digest(message: Message?) = topArticle?.title.orEmpty()
}

@ContentTag(type = ContentType.Card, flag = PersistFlag.Persist_And_Count)
class CardMessageContent() : MessageContent() {
    /** 0 user, 1 group, 2 chat room, 3 channel. */
    @JvmField var type: Int = 0
    @JvmField var target: String? = null
    @JvmField var name: String? = null
    @JvmField var displayName: String? = null
    @JvmField var portrait: String? = null
    @JvmField var from: String? = null
    override fun digest(message: Message?) = "[名片]" + (displayName ?: name).orEmpty()
}

@ContentTag(type = ContentType.Composite, flag = PersistFlag.Persist_And_Count)
class CompositeMessageContent() : MediaMessageContent() {
    var title: String? = null
    /** The forwarded messages; kept with the content in the local store. */
    @Transient var messages: List<Message> = emptyList()
    /** True when [messages] are all in hand (not only a remote file). */
    @Transient var isLoaded: Boolean = true
    override fun digest(message: Message?) = "[聊天记录]" + title.orEmpty()
    /** The SDK's form that takes the client for the inner messages; this stand-in decodes the payload as it is. */
    fun decode(payload: MessagePayload, manager: cn.wildfirechat.remote.ChatManager) = decode(payload)
}

@ContentTag(type = ContentType.Typing, flag = PersistFlag.Transparent)
class TypingMessageContent() : MessageContent() {
    constructor(typingType: Int) : this() { this.typingType = typingType }
    @JvmField var typingType: Int = 0
    override fun digest(message: Message?) = ""
}

@ContentTag(type = ContentType.NotDelivered, flag = PersistFlag.Persist)
class NotDeliveredMessageContent() : MessageContent() {
    @JvmField var errorCode: Int = 0
    override fun digest(message: Message?) = "消息未送达"
}

/** A content of a type this client has no class for; keeps the payload as it came. */
@ContentTag(type = ContentType.Unknown, flag = PersistFlag.Persist)
class UnknownMessageContent() : MessageContent() {
    @Transient @JvmField var orignalPayload: MessagePayload? = null
    override fun encode() = orignalPayload ?: super.encode()
    override fun decode(payload: MessagePayload) { orignalPayload = payload }
    override fun digest(message: Message?) = "[暂不支持此消息]"
}

@ContentTag(type = ContentType.CallStart, flag = PersistFlag.Persist)
class CallStartMessageContent() : MessageContent() {
    constructor(callId: String, targetIds: List<String>, audioOnly: Boolean) : this() {
        this.callId = callId; this.targetIds = targetIds; isAudioOnly = audioOnly
    }
    @JvmField var callId: String? = null
    @JvmField var targetIds: List<String>? = null
    @JvmField var connectTime: Long = 0
    @JvmField var endTime: Long = 0
    @JvmField var isAudioOnly: Boolean = false
    /** Call end reason once ended. */
    @JvmField var status: Int = 0
    override fun digest(message: Message?) = if (isAudioOnly) "[语音通话]" else "[视频通话]"
}

@ContentTag(type = ContentType.AddParticipants, flag = PersistFlag.Persist)
class AddParticipantsMessageContent() : NotificationMessageContent() {
    @JvmField var callId: String? = null
    @JvmField var initiator: String? = null
    @JvmField var participants: List<String>? = null
    override fun formatNotification(message: Message?) = "邀请新成员加入通话"
}

@ContentTag(type = ContentType.MultiCallOngoing, flag = PersistFlag.Transparent)
class MultiCallOngoingMessageContent() : MessageContent() {
    @JvmField var callId: String? = null
    @JvmField var initiator: String? = null
    @JvmField var audioOnly: Boolean = false
    @JvmField var targets: List<String>? = null
    override fun digest(message: Message?) = ""
}

@ContentTag(type = ContentType.JoinCallRequest, flag = PersistFlag.Transparent)
class JoinCallRequestMessageContent() : MessageContent() {
    @JvmField var callId: String? = null
    @JvmField var clientId: String? = null
    override fun digest(message: Message?) = ""
}

@ContentTag(type = ContentType.Reward, flag = PersistFlag.Persist_And_Count)
class RewardMessageContent() : MessageContent() {
    /** The rewarded user. */
    var uid: String? = null
    /** The rewarding user. */
    var mid: String? = null
    var point: Long = 0
    var time: Long = 0
    override fun digest(message: Message?) = "[打赏]"
}

@ContentTag(type = ContentType.RewardNotification, flag = PersistFlag.Persist)
class RewardNotificationContent() : NotificationMessageContent() {
    @JvmField var uid: String? = null
    @JvmField var mid: String? = null
    @JvmField var point: Long = 0
    @JvmField var isGroup: Boolean = false
    override fun formatNotification(message: Message?) = "打赏了${point}金币"
}
