/*
 * Renders one conversation's messages in a reversed LazyColumn, so index 0 is the newest message
 * and sits at the bottom, reading list, index, UI and conversation state from ChatViewModel. Side
 * effects scroll to and flash a target message, page older or newer history when either end is
 * reached, hide the keyboard and panels on scroll or touch, and acknowledge scroll-to-latest
 * requests. collectMediaItems turns the current messages into an oldest-first media list for the
 * preview. buildReadStatusLabel and normalizeTimestampMillis turn read timestamps into a read
 * label for single or group chats.
 */
package app.chat.list

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.UiMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.chat.ChatAction
import app.chat.ChatListState
import app.chat.ChatViewModel
import app.route.Destination
import app.route.useNavState
import ui.theme.LocalExtendedColors
import ui.theme.ThemeColors
import java.io.File

/** 消息列表：倒序 LazyColumn + 加载指示，支持定位滚动与高亮。 */
@Composable
internal fun ChatList(
    viewModel: ChatViewModel,
    listState: LazyListState,
    isSelectMode: Boolean,
    isGroup: Boolean,
    showReadStatus: Boolean = true,
    onItemClick: () -> Unit = {},
    targetMessageId: Long? = null,
    onFocusConsumed: () -> Unit,
    onBackgroundTap: () -> Unit = {},
    onQuoteClick: (Long) -> Unit = {},
    readEntries: Map<String, Long> = emptyMap(),
    onResend: (Message) -> Unit = {},
    onItemLongClick: (UiMessage, Offset) -> Unit,
    onLinkClick: (String) -> Unit = {},
    selectedMessage: UiMessage? = null,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current
    // The State holders themselves, not only their values, are passed to MediaClickHandler and
    // collectMediaItems, so a click reads the list as it is at tap time rather than at composition
    // time.
    val messageListStateHolder = viewModel.messageListState.collectAsState()
    val messageListState by messageListStateHolder
    val uiState by viewModel.chatUiState.collectAsState()
    // messageIndex maps a message id to a newer UiMessage; wherever an entry exists it replaces
    // the list's copy when drawing.
    val messageIndexHolder = viewModel.messageIndex.collectAsState()
    val messageIndex by messageIndexHolder
    val conversation by viewModel.conversation.collectAsState()
    val extendedColors = LocalExtendedColors.current
    val navigator = useNavState()
    // 软键盘高度，弹起时滚回最新消息
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // highlightedMessageId is the message currently flashing, and highlightAlpha drives that
    // flash; handledFocusId remembers the last target already scrolled to, so reruns of the focus
    // effect do not scroll again.
    var highlightedMessageId by remember { mutableStateOf<Long?>(null) }
    val highlightAlpha = remember { Animatable(0f) }
    var handledFocusId by remember { mutableStateOf<Long?>(null) }

    // 定位到的消息闪烁高亮三次后淡出
    LaunchedEffect(highlightedMessageId) {
        // One full flash lasts 3 × (200 + 200) + 150 = 1350 ms.
        val target = highlightedMessageId ?: return@LaunchedEffect
        highlightAlpha.snapTo(0f)
        repeat(3) {
            highlightAlpha.animateTo(0.4f, tween(200))
            highlightAlpha.animateTo(0.2f, tween(200))
        }
        highlightAlpha.animateTo(0f, tween(150))
        // Clears the highlight only if it still names the message this run animated.
        if (highlightedMessageId == target) {
            highlightedMessageId = null
        }
    }

    // Keyed on list size and index, so a target that is not loaded yet is retried each time more
    // messages arrive, until it is found.
    LaunchedEffect(targetMessageId, messageListState.messages.size, messageIndex) {
        // A null, zero or negative id means there is nothing to focus.
        val target = targetMessageId?.takeIf { it > 0L } ?: return@LaunchedEffect
        if (handledFocusId == target) return@LaunchedEffect
        val messages = messageListState.messages
        if (messages.isEmpty()) return@LaunchedEffect
        val targetIndex = messages.indexOfFirst { it.message.messageId == target }
        Log.d(
            "ChatList",
            "focusScroll target=$target msgSize=${messages.size} targetIndex=$targetIndex handled=$handledFocusId"
        )
        if (targetIndex < 0) return@LaunchedEffect
        delay(150)
        listState.animateScrollToItem(targetIndex)
        // Marked handled before the highlight and callback, so later reruns with the same target
        // return at the handled check.
        handledFocusId = target
        highlightedMessageId = target
        onFocusConsumed()
    }

    // Ignores the message and media type; an out-of-range index falls back to 0, e.g. index 5 with
    // 3 items opens the first item. Nothing is pushed when the media list is empty.
    val onMediaClick: (UiMessage, ChatMediaType, Int, List<ChatMediaItem>, Boolean, Boolean) -> Unit =
        remember(navigator) {
            // MediaClickHandler hands on forwarding first, then saving to favorites.
            { _, _, index, media, allowForward, allowSave ->
                val sources = media.map { it.source }
                if (sources.isNotEmpty()) {
                    val safeIndex = if (index < 0 || index >= media.size) 0 else index
                    navigator.push(Destination.MediaPreview(safeIndex, sources, allowSave, allowForward))
                }
            }
        }

    // Reruns whenever the keyboard inset changes, but scrolls to the newest item only while the
    // keyboard has height and there are messages.
    LaunchedEffect(imeBottom) {
        if (imeBottom <= 0 || messageListState.messages.isEmpty()) return@LaunchedEffect
        delay(50)
        listState.animateScrollToItem(0)
    }

    // 滚动到顶部时加载更早的消息
    LaunchedEffect(listState) {
        // With reverseLayout, being unable to scroll forward means the oldest end is showing.
        // messageListState is a delegated read, so each emission checks the current loading flags.
        snapshotFlow { listState.canScrollForward }
            .collect { canScrollForward ->
                if (!canScrollForward && !messageListState.isLoadingOlder && messageListState.hasMoreOlder) {
                    viewModel.handleIntent(ChatAction.LoadOlder)
                }
            }
    }

    // 滚动到底部时加载更新的消息
    LaunchedEffect(listState, messageListState.hasMoreNewer) {
        // Restarts when hasMoreNewer changes; while it is false, nothing is collected. Being
        // unable to scroll backward means the newest end is showing.
        if (!messageListState.hasMoreNewer) return@LaunchedEffect
        snapshotFlow { listState.canScrollBackward }
            .collect { canScrollBackward ->
                if (!canScrollBackward) {
                    viewModel.handleIntent(ChatAction.LoadNewer)
                }
            }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // awaitFirstDown does not require an unconsumed event and consumes nothing itself,
                // so touches on message items also dismiss the keyboard and panels while item
                // clicks still work.
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    localFocusManager.clearFocus()
                    keyboardController?.hide()
                    onBackgroundTap()
                    viewModel.handleIntent(ChatAction.HidePanels)
                }
            },
        state = listState,
        contentPadding = PaddingValues(),
        reverseLayout = true,
        verticalArrangement = Arrangement.Top
    ) {
        // Keys use the server messageUid when one is set and the local messageId otherwise, so an
        // item keeps its key while unsent; e.g. uid 0 with local id 42 gives key 42.
        items(
            count = messageListState.messages.size,
            key = { index -> messageListState.messages[index].getMessageId() }
        ) { index ->
            val uiMessage = messageListState.messages[index]
            // Only the display copy comes from messageIndex; keys and positions still come from
            // the list.
            val displayMessage = messageIndex[uiMessage.getMessageId()] ?: uiMessage
            ChatMessageItem(
                uiMessage = displayMessage,
                conversation = conversation,
                uiState = uiState,
                isSelectMode = isSelectMode,
                isGroup = isGroup,
                showReadStatus = showReadStatus,
                selectedMessage = selectedMessage,
                colors = extendedColors,
                highlightAlpha = if (highlightedMessageId == displayMessage.message.messageId) highlightAlpha.value else 0f,
                readEntries = readEntries,
                onItemClick = onItemClick,
                onItemLongClick = { offset -> onItemLongClick(displayMessage, offset) },
                onQuoteClick = onQuoteClick,
                onResend = onResend,
                onLinkClick = onLinkClick,
                // The preview opens at the tapped item of the chat's media, oldest first.
                onMediaClick = MediaClickHandler(onMediaClick, messageListStateHolder, messageIndexHolder),
                onAction = viewModel::handleIntent,
                navigator = navigator,
                // The list runs newest first, so the next entry is the message before this one.
                previous = messageListState.messages.getOrNull(index + 1)?.let { messageIndex[it.getMessageId()] ?: it },
                onAvatarLongClick = SendUserInfoAction(displayMessage, viewModel, androidx.compose.runtime.rememberUpdatedState(conversation)),
            )
        }
        // Added after the messages, so in the reversed layout the spinner shows above the oldest
        // message.
        if (messageListState.isLoadingOlder) {
            item {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
                )
            }
        }
        // The encryption notice appears only in non-group chats, and only after all older history
        // has loaded.
        if (!isGroup && !messageListState.isLoadingOlder && !messageListState.hasMoreOlder) {
            item { EncryptionNoticeItem(extendedColors).invoke(this) }
        }
    }

    // 开始滚动时收起软键盘
    LaunchedEffect(listState) {
        // distinctUntilChanged reacts only when scrolling starts, not on every frame of a scroll.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { scrolling ->
                if (scrolling) {
                    keyboardController?.hide()
                    viewModel.handleIntent(ChatAction.HidePanels)
                }
            }
    }

    // The signal is a counter, so each new positive value triggers one run; zero or less means no
    // request.
    LaunchedEffect(uiState.scrollToLatestSignal) {
        if (uiState.scrollToLatestSignal <= 0) return@LaunchedEffect
        if (messageListState.messages.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
        // Waits up to 800 ms for the newest item to be first visible, or for the list to be empty.
        // The request is acknowledged even when the wait times out.
        withTimeoutOrNull(800L) {
            snapshotFlow { messageListState.messages.isEmpty() || listState.firstVisibleItemIndex == 0 }
                .first { it }
        }
        viewModel.handleIntent(ChatAction.ScrollToLatestHandled)
    }
}

/**
 * Walks from the last index down to 0, so the newest-first list comes out oldest first. Each entry
 * is first swapped for its messageIndex copy. Images and stickers count as Image, videos as Video,
 * and all other content is skipped.
 */
internal fun collectMediaItems(
    messageListState: State<ChatListState>,
    messageIndex: State<Map<Long, UiMessage>>
): List<ChatMediaItem> {
    val messages = messageListState.value.messages
    if (messages.isEmpty()) return emptyList()
    // 16 is only the starting capacity; the list grows as needed.
    val items = ArrayList<ChatMediaItem>(16)
    for (i in messages.size - 1 downTo 0) {
        val base = messages[i]
        val merged = messageIndex.value[base.getMessageId()] ?: base
        when (val content = merged.message.content) {
            is ImageMessageContent -> {
                items.addMediaItem(content, ChatMediaType.Image, merged)
            }
            is StickerMessageContent -> {
                items.addMediaItem(content, ChatMediaType.Image, merged)
            }
            is VideoMessageContent -> {
                items.addMediaItem(content, ChatMediaType.Video, merged)
            }
        }
    }
    return items
}

/**
 * Uses the local path when it is non-empty and the file exists, else the remote URL. An item with
 * neither is dropped, so media indexes can differ from message positions.
 */
private fun MutableList<ChatMediaItem>.addMediaItem(
    content: MediaMessageContent,
    kind: ChatMediaType,
    message: UiMessage
) {
    // 本地文件存在时优先使用本地路径
    val localPath = content.localPath
    val source: String = if (!localPath.isNullOrEmpty() && File(localPath).exists()) localPath else content.remoteUrl.orEmpty()
    if (source.isBlank()) return
    add(
        ChatMediaItem(
            kind = kind,
            source = source,
            sortTime = message.message.messageUid,
            messageId = message.message.messageId
        )
    )
}

// 优先使用服务端 messageUid，未分配时退回本地 messageId
private fun Message.getMessageId(): Long {
    // A messageUid of 0 means no server uid has been assigned yet.
    return if (messageUid != 0L) messageUid else messageId
}

private fun UiMessage.getMessageId(): Long {
    return message.getMessageId()
}

/**
 * Returns the label text and colour, or null for failed messages, messages without a server time,
 * and group messages that are not counted.
 */
fun buildReadStatusLabel(
    uiMessage: UiMessage,
    readEntries: Map<String, Long>,
    color: ThemeColors
): Pair<String, Color>? {
    val status = uiMessage.message.status
    val sendTime = uiMessage.message.serverTime
    if (status == MessageStatus.Send_Failure || sendTime <= 0L) return null
    val sendAt = normalizeTimestampMillis(sendTime)
    val conversation = uiMessage.message.conversation
    when (conversation.type) {
        Conversation.ConversationType.Single -> {
            // In a single chat, readEntries is looked up by the conversation target. The message
            // counts as read when that read time, in ms, is at or after the send time; e.g. a read
            // time of 1_500 s becomes 1_500_000 ms and matches a send at 1_500_000 ms.
            val readAt = readEntries[conversation.target]?.let(::normalizeTimestampMillis)
            val isRead = readAt != null && readAt >= sendAt
            return if (isRead) "已读" to color.primary else "未读" to color.textSecondary
        }
        Conversation.ConversationType.Group -> {
            val content = uiMessage.message.content
            // A group message is counted only when it is not a call start and bit 2 of the persist
            // flag's ordinal is set; otherwise the function falls through to return null.
            val persistFlag = content!!.persistFlag
            val shouldCount = content !is CallStartMessageContent &&
                    (persistFlag.ordinal and 2) != 0
            if (shouldCount) {
                val self = ChatManager.Instance().getUserId()
                // Counts every other user whose read time is at or after the send time; the
                // current user's own entry is excluded.
                val readCount = readEntries.entries.count { (user, ts) ->
                    user != self && normalizeTimestampMillis(ts) >= sendAt
                }
                return "${readCount}人已读" to color.primary
            }
        }
        else -> return "未读" to color.textSecondary
    }
    return null
}

// 秒级时间戳转换为毫秒
fun normalizeTimestampMillis(time: Long): Long {
    // Values from 1 up to 9_999_999_999 are taken as seconds, e.g. 1_234 becomes 1_234_000; zero,
    // negative values and values of 10_000_000_000 or more are returned unchanged.
    return if (time in 1..<10_000_000_000L) time * 1000 else time
}
