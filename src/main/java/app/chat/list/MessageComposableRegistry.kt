package app.chat.list

import androidx.compose.runtime.Composable
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ArticlesItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.AudioItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ClickableUserNotificationItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.CompositeItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FileItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.FriendVerificationNotificationItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.ImageItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LinkItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.LocationItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MessageUiItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.MomentShareItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.NotificationItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RecallItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RewardItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.RewardNotificationItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.StickerItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.TextItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.UserCardItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.VideoItem
import com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems.VoipItem
import cn.wildfirechat.message.core.ContentTag
import kotlin.reflect.KClass

/**
 * Maps message content-type codes to factories that build a MessageUiItem (Kotlin form of
 * MessageComposableRegistry.java). The map is filled once, lazily, by registerDefaults before the
 * first lookup.
 */
object MessageComposableRegistry {
    /**
     * Keys are the ContentTag type() values of each content class. The first factory registered
     * for a key wins; later ones for the same key are ignored.
     */
    val itemFactories: MutableMap<Int, (UiMessage) -> MessageUiItem> = LinkedHashMap()

    /**
     * Volatile so that the unlocked check in registerDefaults only sees true after the map writes
     * made before the flag was set.
     */
    @Volatile
    var initialized = false

    @Composable
    fun RenderMessage(message: UiMessage) {
        createMessageItem(message).Content()
    }

    /** The name Kotlin callers use. */
    @Composable
    fun renderMessage(message: UiMessage) = RenderMessage(message)

    /**
     * Always returns an item. An unknown content type, or a factory that yields null, falls back to
     * TextItem.
     */
    fun createMessageItem(message: UiMessage): MessageUiItem {
        registerDefaults()
        val type = message.message.content?.messageContentType ?: 0
        return itemFactories[type]?.invoke(message) ?: TextItem(message)
    }

    /**
     * Double-checked locking: the volatile fast path avoids the lock once registration is done, and
     * the second check stops a waiting thread from registering twice.
     */
    fun registerDefaults() {
        if (initialized) return
        synchronized(this) {
            if (!initialized) {
                // Order matters because the first class registered for a content type keeps it.
                // ClickableUserNotificationItem therefore takes any type it shares with
                // NotificationItem.
                registerItemClass(ClickableUserNotificationItem::class)
                registerItemClass(NotificationItem::class)
                registerItemClass(FriendVerificationNotificationItem::class)
                registerItemClass(TextItem::class)
                registerItemClass(ImageItem::class)
                registerItemClass(StickerItem::class)
                registerItemClass(VideoItem::class)
                registerItemClass(AudioItem::class)
                registerItemClass(FileItem::class)
                registerItemClass(LocationItem::class)
                registerItemClass(UserCardItem::class)
                registerItemClass(CompositeItem::class)
                registerItemClass(RecallItem::class)
                registerItemClass(RewardItem::class)
                registerItemClass(RewardNotificationItem::class)
                registerItemClass(VoipItem::class)
                registerItemClass(MomentShareItem::class)
                registerItemClass(LinkItem::class)
                registerItemClass(ArticlesItem::class)
                // Set only after every class is registered, so no reader skips registration while
                // the map is still incomplete.
                initialized = true
            }
        }
    }

    fun initialize() = registerDefaults()

    fun registerItemClass(itemClass: KClass<out MessageUiItem>) {
        val annotation = itemClass.java.getAnnotation(MessageContentType::class.java)
            ?: throw IllegalArgumentException("Missing @MessageContentType on " + itemClass.qualifiedName)
        // Looked up before the loop, so a missing constructor throws before any key is added.
        val constructor = itemClass.java.getConstructor(UiMessage::class.java)
        for (contentType in annotation.value) {
            // Keys from earlier content classes in the same annotation stay registered when a
            // later one fails here.
            val contentTag = contentType.java.getAnnotation(ContentTag::class.java)
                ?: throw IllegalArgumentException("Missing @ContentTag on " + contentType.qualifiedName)
            val key = contentTag.type
            if (itemFactories[key] == null) {
                itemFactories[key] = ItemConstructorFactory(constructor)
            }
        }
    }
}
