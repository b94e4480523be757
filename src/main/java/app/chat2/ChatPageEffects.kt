package app.chat2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import app.chat.list.GroupTopMessage
import app.chat.store.AutoClearStore
import app.chat.store.ChatBackgroundStore
import app.chat.store.GroupTopMessageStore
import app.util4.JsonUtils
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnReceiptMessageListener
import coil3.compose.rememberAsyncImagePainter
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The group's pinned message over the chat. It shows while its time differs from the one stored
 * when it was last closed; closing it (MarkReadAction) stores that time.
 */
@Composable
internal fun GroupTopMessageBar(conversation: Conversation, extra: String) {
    val time = remember(extra) { JsonUtils.parseStringMap(extra)?.get("topMessageTime")?.trim()?.toLongOrNull() ?: 0L }
    val visible = remember(conversation, time) {
        mutableStateOf(GroupTopMessageStore.hasTopMessageTimeChanged(conversation.target, time))
    }
    if (visible.value) GroupTopMessage(conversation.target, extra, MarkReadAction(conversation, time, visible))
}

/**
 * The chat background chosen for this chat, else the global one, drawn behind the message list;
 * no background leaves the modifier as it is.
 */
@Composable
internal fun Modifier.chatBackground(conversation: Conversation): Modifier {
    val path = remember(conversation) {
        ChatBackgroundStore.resolveBackground(ChatBackgroundStore.joinKey(conversation.type, conversation.target, conversation.line))
    }
    if (path.isBlank()) return this
    // Clipped to the list: cropped to fill it, a tall picture would spill over the title row.
    return testTag("chat_background").clipToBounds().paint(rememberAsyncImagePainter(File(path)), contentScale = ContentScale.Crop)
}

/**
 * Auto-clear after read: the time the chat is entered is recorded, and while it is open each
 * message is deleted once the stored duration has passed since it was read (its arrival, or the
 * entry for what was there before).
 */
@Composable
internal fun AutoClearEffect(conversation: Conversation) {
    LaunchedEffect(conversation) {
        val target = conversation.target
        AutoClearStore.recordEnter(target)
        while (isActive) {
            val duration = AutoClearStore.getDuration(target)
            if (duration > 0L) {
                val readSince = AutoClearStore.getEnterTime(target)
                val now = System.currentTimeMillis()
                ChatManager.Instance().getMessages(conversation, 0L, true, Int.MAX_VALUE, null)
                    .filter { maxOf(it.serverTime, readSince) + duration <= now }
                    .forEach { ChatManager.Instance().deleteMessage(it) }
            }
            delay(1000L)
        }
    }
}

/** Who has read this conversation up to when (user id to read time), kept in step with the receipts. */
@Composable
internal fun rememberReadEntries(conversation: Conversation): Map<String, Long> {
    var entries by remember(conversation) { mutableStateOf(ChatManager.Instance().getConversationRead(conversation)) }
    DisposableEffect(conversation) {
        val listener = OnReceiptMessageListener { read ->
            if (read.any { it.conversation == conversation }) entries = ChatManager.Instance().getConversationRead(conversation)
        }
        ChatManager.Instance().addReceiptListener(listener)
        onDispose { ChatManager.Instance().removeReceiptListener(listener) }
    }
    return entries
}
