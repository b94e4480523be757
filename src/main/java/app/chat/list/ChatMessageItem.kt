package app.chat.list

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatAction
import app.chat.ChatUiState
import app.chat.items.ItemReceive
import app.route.NavState
import cn.wildfirechat.message.ArticlesMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.notification.NotificationMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.message.notification.SilentNotificationContent
import ui.theme.ThemeColors

/** The kind of a media item the preview opens. */
enum class ChatMediaType { Image, Video }

/** One image or video of the chat, oldest first, as the media preview takes them. */
data class ChatMediaItem(
    val kind: ChatMediaType,
    val source: String,
    val sortTime: Long,
    val messageId: Long,
)

/**
 * One row of the chat list: a notification across the row, otherwise the sender's avatar and the
 * bubble MessageComposableRegistry gives for the content (received on the left, sent on the right
 * with its read label, or a "!" to resend when sending failed). The bubble's own gestures toggle
 * the selection in multi-select mode, open media, and hand a long press's position to the menu.
 */
@Composable
internal fun ChatMessageItem(
    uiMessage: UiMessage,
    conversation: Conversation?,
    uiState: ChatUiState,
    isSelectMode: Boolean,
    isGroup: Boolean,
    showReadStatus: Boolean,
    selectedMessage: UiMessage?,
    colors: ThemeColors,
    highlightAlpha: Float,
    readEntries: Map<String, Long>,
    onItemClick: () -> Unit,
    onItemLongClick: (Offset) -> Unit,
    onQuoteClick: (Long) -> Unit,
    onResend: (Message) -> Unit,
    onLinkClick: (String) -> Unit,
    onMediaClick: (UiMessage) -> Unit,
    onAction: (ChatAction) -> Unit,
    navigator: NavState,
    previous: UiMessage? = null,
    onAvatarLongClick: (() -> Unit)? = null,
) {
    val message = uiMessage.message
    val content = message.content
    val rowModifier = Modifier
        .fillMaxWidth()
        .background(colors.primary.copy(alpha = highlightAlpha))
        .padding(horizontal = 12.dp, vertical = 6.dp)
    val onMessageClick: (UiMessage) -> Unit = { clicked ->
        onItemClick()
        when (clicked.message.content) {
            is ImageMessageContent, is StickerMessageContent, is VideoMessageContent -> onMediaClick(clicked)
            else -> Unit
        }
    }
    // What a bubble reads: a long press opens the menu at its bounds, a tap in multi-select mode
    // toggles the selection, a tap on media opens the preview, a tap on a quote jumps to it.
    val bubble: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalItemClickHandler provides { rect -> onItemLongClick(rect.center) },
            LocalBooleanFlag provides isSelectMode,
            LocalActionProvider provides { onAction(ChatAction.ItemClick(message)) },
            LocalMessageProvider provides uiMessage,
            LocalMessageClickHandler provides onMessageClick,
            LocalShowQuoteMessage provides onQuoteClick,
            LocalConsumedPickOption provides selectedMessage,
        ) {
            MessageComposableRegistry.RenderMessage(uiMessage)
        }
    }
    // Silent notifications show nothing; other notifications and articles take the whole row.
    if (content is SilentNotificationContent) return
    if (content is NotificationMessageContent || content is ArticlesMessageContent) {
        Box(rowModifier, contentAlignment = Alignment.Center) { bubble() }
        return
    }
    val isSend = message.direction == MessageDirection.Send
    val selected = uiState.selectedMessages.contains(message)
    // A received message is drawn by ItemReceive: time separator, avatar, name and badge, bubble,
    // and the check button in multi-select mode.
    if (!isSend) {
        CompositionLocalProvider(LocalShowQuoteMessage provides onQuoteClick, LocalConsumedPickOption provides selectedMessage) {
            Box(Modifier.fillMaxWidth().background(colors.primary.copy(alpha = highlightAlpha))) {
                ItemReceive(
                    showSenderName = isGroup,
                    clickable = isSelectMode,
                    message = uiMessage,
                    previous = previous,
                    checked = selected,
                    onItemClick = { onAction(ChatAction.ItemClick(message)) },
                    onPress = { rect -> onItemLongClick(rect.center) },
                    onMessageChanged = onMessageClick,
                    onLongClick = onAvatarLongClick,
                )
            }
        }
        return
    }
    Row(
        rowModifier,
        horizontalArrangement = if (isSend) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (isSelectMode) {
            Text(
                if (selected) "☑" else "☐",
                color = colors.textSecondary,
                modifier = Modifier.padding(end = 8.dp).pointerInput(message) { detectTapGestures { onAction(ChatAction.ItemClick(message)) } },
            )
        }
        val sender = ChatManager.Instance().getUserInfo(message.sender, if (isGroup) conversation?.target else null, false)
        if (!isSend) {
            AsyncImage(sender?.portrait, null, Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(colors.divider))
            Spacer(Modifier.size(8.dp))
        } else {
            Spacer(Modifier.weight(1f))
            if (message.status == MessageStatus.Send_Failure) {
                Text("!", color = Color.White, modifier = Modifier.clip(RoundedCornerShape(50)).background(Color(0xFFFF5058)).padding(horizontal = 7.dp).pointerInput(message) { detectTapGestures { onResend(message) } })
                Spacer(Modifier.size(6.dp))
            } else if (showReadStatus) {
                buildReadStatusLabel(uiMessage, readEntries, colors)?.let { (label, color) ->
                    // In a group the label opens who has read the message (outside multi-select).
                    val openReceipt = ConditionalFavoriteAction(!isSelectMode, navigator, uiMessage) { onAction(ChatAction.ItemClick(message)) }
                    Text(label, color = color, fontSize = 11.sp, modifier = Modifier.align(Alignment.Bottom).padding(end = 6.dp)
                        .pointerInput(message, isSelectMode) { detectTapGestures { if (isGroup) openReceipt() } })
                }
            }
        }
        Column(Modifier.widthIn(max = 260.dp), horizontalAlignment = if (isSend) Alignment.End else Alignment.Start) {
            if (isGroup && !isSend) {
                Text(sender?.groupAlias ?: sender?.displayName ?: message.sender.orEmpty(), color = colors.textSecondary, fontSize = 12.sp)
            }
            bubble()
        }
        if (isSend) {
            Spacer(Modifier.size(8.dp))
            AsyncImage(sender?.portrait, null, Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)).background(colors.divider))
        }
    }
}
