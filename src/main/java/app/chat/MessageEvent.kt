package app.chat

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ReadEntry
import com.talbezo.zhiliao.data.entity.UiMessage

/**
 * 聊天消息变更事件。
 * Kotlin form of MessageEvent.java (Kotlin callers name the arguments): each concrete event is a
 * data class with value equality over its fields.
 */
sealed class MessageEvent {
    /** Event for a conversation whose messages were cleared. */
    data class Cleared(val conversation: Conversation) : MessageEvent()

    /** Delivery data as a map from String keys to Long values. */
    data class Delivered(val deliveries: Map<String, Long>) : MessageEvent()

    /** Media upload results as a map from String to String. */
    data class MediaUploaded(val map: Map<String, String>) : MessageEvent()

    /** Read receipts. */
    data class Read(val entries: List<ReadEntry>) : MessageEvent()

    /** Newly received messages, in the list's order. */
    data class Received(val messages: List<UiMessage>) : MessageEvent()

    /** One removed message; conversationKey may be null, and both fields take part in equality. */
    data class Removed(val message: UiMessage, val conversationKey: String? = null) : MessageEvent()

    /** The ids of burned secret messages. */
    data class SecretBurned(val messageIds: List<Long>) : MessageEvent()

    /** Starts burning for targetId, with playedMsgId as the played message's id. */
    data class SecretStartBurn(val targetId: String, val playedMsgId: Long) : MessageEvent()

    /** A single changed message. Equality depends only on UiMessage.equals. */
    data class Updated(val message: UiMessage) : MessageEvent()
}
