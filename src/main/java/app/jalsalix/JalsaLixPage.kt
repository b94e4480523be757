/*
 * Shows the history of multicast sends as a paged list of cards. Each card renders the stored
 * message by its type code, with a receiver summary and a resend action. The page collects uiState
 * from the view model and asks it for more rows when the last row becomes visible. A long press
 * passes through an action sheet and then a confirm dialog before the record is deleted. Voice
 * entries are rebuilt as a sound UiMessage and played through the activity-scoped chat controller,
 * which is also told to stop audio when the page pauses.
 */
package app.jalsalix

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import com.talbezo.zhiliao.data.entity.UiMessage

import java.text.SimpleDateFormat
import java.util.Locale

import com.talbezo.zhiliao.R
import unnamed.BaseScreen
import app.chat.ChatController
import app.route.useNavState as rememberNavState
import app.util4.DateFormatter
import app.util4.noRippleClickable
import widget.ActionSheet
import widget.ConfirmDialog
import app.ui.components.EmptyState as EmptyView
import app.ui.image.NetworkImage
import app.ui.components.NormalHeader as TopBar
import ui.theme.LocalExtendedColors

@Composable
fun JalsaLixPage() {
    val colors = LocalExtendedColors.current
    val navState = rememberNavState()
    val context = LocalContext.current
    // The cast requires the composition to be hosted directly by a ComponentActivity; any other
    // Context type throws ClassCastException here.
    val activity = context as ComponentActivity
    val viewModel: JalsaLixViewModel = hiltViewModel()
    // 与 Activity 共用同一个实例
    val chatController: ChatController = hiltViewModel(activity)
    val state by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    var showDialog by remember { mutableStateOf(false) }
    var showPanel by remember { mutableStateOf(false) }
    // Holds the id from the moment of the long press until the dialog is confirmed, so it survives
    // the step from the sheet to the dialog.
    var pendingDeleteId by remember { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current

    // 页面生命周期变化时通知 chatController（如停止语音播放）
    DisposableEffect(lifecycleOwner, chatController) {
        // Only ON_PAUSE is handled, so audio stops whenever the page leaves the foreground; other
        // lifecycle events are ignored.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                chatController.stopAudio()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when either key changes, keeps old observers from
        // piling up on the lifecycle.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // 滚动到列表末尾时加载更多
    LaunchedEffect(listState, state.histories.size, state.isLoadingMore, state.hasMore, state.isLoading) {
        // The keys restart this effect when the size or a flag changes, so the collector reads
        // current state rather than values captured at launch. On restart, snapshotFlow emits at
        // once, so if the last row is still visible after a page arrives and hasMore holds, the
        // next page is requested. For example, 20 rows give lastIndex 19, and a last visible index
        // of 19 calls loadMore.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                if (lastIndex != null && lastIndex >= state.histories.lastIndex &&
                    state.hasMore && !state.isLoadingMore && !state.isLoading
                ) {
                    viewModel.loadMore()
                }
            }
    }

    BaseScreen(viewModel) {
        Box(modifier = Modifier.fillMaxSize().background(colors.colorScheme.background)) {
            Column(modifier = Modifier.fillMaxSize()) {
                TopBar("", onBack = { navState.popLast() })
                // The spinner replaces the content only during the first load; once rows exist, a
                // reload keeps the list on screen.
                if (state.isLoading && state.histories.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else if (state.histories.isEmpty()) {
                    // Reached only when the list is empty and not loading, so an empty result
                    // shows this view instead of a blank page.
                    EmptyView("暂无发送记录", "点击下方新建群发开始发送", modifier = Modifier.fillMaxSize())
                }
                // The list is composed only when it has rows, so it never shares the column with
                // the spinner or the empty view.
                if (state.histories.isNotEmpty()) {
                    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                        // A long press stores this row's id before opening the sheet, so the later
                        // delete always targets the row that was pressed last.
                        items(state.histories) { entity ->
                            HistoryCard(
                                entity = entity,
                                onImageClick = { url -> navState.previewImage(url) },
                                onVideoClick = { url -> navState.playVideo(url) },
                                onAudioClick = { message -> chatController.playAudio(message) },
                                onButtonClick = { viewModel.resend(context, entity) },
                                onLongClick = {
                                    pendingDeleteId = entity.id
                                    showPanel = true
                                }
                            )
                        }
                    }
                }
            }

            // The Box stacks this bar over the Column, so it is drawn on top of the bottom edge of
            // the list rather than below it.
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = colors.cardBackground
            ) {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    Button(onClick = { navState.navigateToMassCreate() }) {
                        Text(text = "新建群发")
                    }
                }
            }
        }

        // The second callback, which handles a pick from the sheet, closes the sheet and opens the
        // confirm dialog, so a delete always needs two steps. Index 0 is flagged as the danger
        // item.
        ActionSheet(
            showPanel,
            listOf(""),
            { showPanel = false },
            {
                showPanel = false
                showDialog = true
            },
            dangerIndices = setOf(0)
        )

        ConfirmDialog(
            showDialog,
            "确认删除这条群发记录吗？",
            { showDialog = false },
            {
                showDialog = false
                // Deletes the id recorded by the most recent long press; the dialog itself carries
                // no id.
                viewModel.deleteHistory(pendingDeleteId)
            }
        )
    }
}

/**
 * Lays out one record as a centred time label over a card holding the message body, a divider, and
 * a row with the receiver count, the joined receiver names and a resend box.
 */
@Composable
private fun HistoryCard(
    entity: MsgMulticastHistoryEntity,
    onImageClick: (String) -> Unit,
    onVideoClick: (String) -> Unit,
    onAudioClick: (UiMessage) -> Unit,
    onButtonClick: () -> Unit,
    onLongClick: () -> Unit
) {
    val colors = LocalExtendedColors.current
    val type = entity.msgType
    // Keyed on the fields that toSoundUiMessage reads, so the Message is rebuilt only when the
    // record changes, not on every recomposition.
    val audioMsg = remember(entity.id, entity.messageId, entity.createTime, entity.messageContent) { toSoundUiMessage(entity) }
    val createLong = parseCreateTime(entity.createTime)
    // A result of 0 means no pattern or number matched, so the raw stored text is shown instead of
    // a formatted time.
    val timeText = if (createLong > 0) DateFormatter.formatChatTime(createLong) else entity.createTime
    // Blank names are dropped, so the names line can be shorter than the count shown above it.
    val names = entity.receiverIdsByInfo.map { it.name }.filter { it.isNotBlank() }

    // The whole card reacts to a long press; a plain tap on it does nothing.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(10.dp))
        .combinedClickable(onLongClick = onLongClick, onClick = { })
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = timeText, color = colors.text)
        }

        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = colors.cardBackground,
            shadowElevation = 0.dp
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Type codes: "1" and unknown codes show the content as text, "2" a voice icon,
                // "3" an image, and "6" a video thumbnail with a play overlay. For every type
                // except "1" and unknown codes, messageContent is used as a URL.
                when (type) {
                    "1" -> {
                        Text(text = entity.messageContent, color = colors.textPrimary)
                    }
                    "2" -> {
                        Image(
                            painter = painterResource(R.drawable.ic_voice),
                            contentDescription = "audio",
                            modifier = Modifier
                                .fillMaxWidth()
                                .noRippleClickable { audioMsg?.let { onAudioClick(it) } }
                        )
                    }
                    "3" -> {
                        // The inner clickable takes taps on the image, so it repeats onLongClick
                        // to keep delete reachable from the thumbnail.
                        NetworkImage(
                            entity.messageContent,
                            "image",
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(180.dp)
                                .combinedClickable(
                                    onLongClick = onLongClick,
                                    onClick = { onImageClick(entity.messageContent) }
                                )
                        )
                    }
                    "6" -> {
                        Box(
                            modifier = Modifier
                                .size(180.dp)
                                .align(Alignment.CenterHorizontally)
                                .combinedClickable(
                                    onLongClick = onLongClick,
                                    onClick = { onVideoClick(entity.messageContent) }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The same URL is loaded as the thumbnail, with the play icon centred
                            // above it in the Box.
                            NetworkImage(entity.messageContent, "video", Modifier.fillMaxSize())
                            Image(painter = painterResource(R.drawable.ic_video_play), contentDescription = null)
                        }
                    }
                    else -> {
                        Text(text = entity.messageContent, color = colors.textPrimary)
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(color = colors.divider)
                Spacer(modifier = Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    Column(modifier = Modifier.weight(1f)) {
                        // The count is the size of the full receiver list, including entries whose
                        // names are blank.
                        Text(text = "${entity.receiverIdsByInfo.size}", color = colors.textSecondary)
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            text = names.joinToString(separator = ""),
                            color = colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Box(
                        modifier = Modifier
                            .height(36.dp)
                            .width(90.dp)
                            .background(colors.buttonBackground, RoundedCornerShape(6.dp))
                            .border(0.5.dp, colors.colorScheme.primary, RoundedCornerShape(6.dp))
                            .noRippleClickable { onButtonClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "", color = colors.colorScheme.primary, fontSize = 13.sp)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Tries each pattern in order and returns the first positive epoch-millisecond result; a blank
 * input returns 0 straight away.
 */
private fun parseCreateTime(s: String): Long {
    if (s.isBlank()) return 0L
    val formats = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "",
        "yyyy/MM/dd HH:mm:ss"
    )
    for (f in formats) {
        // A pattern that fails to parse throws, and runCatching turns that into 0, so the loop
        // simply moves on to the next pattern.
        val time = runCatching {
            SimpleDateFormat(f, Locale.CHINA).parse(s)?.time ?: 0L
        }.getOrDefault(0L)
        // A parse that lands at or before the epoch also counts as a failure and falls through to
        // the next pattern.
        if (time > 0L) return time
    }
    // Last resort: a digits-only string such as "123" is taken as the millisecond value 123, and
    // anything else gives 0.
    return s.toLongOrNull() ?: 0L
}

private fun toSoundUiMessage(entity: MsgMulticastHistoryEntity): UiMessage? {
    // Returns null unless the record is type "2" with a non-blank trimmed URL; the card treats
    // null as not playable.
    if (entity.msgType != "2") return null
    val url = entity.messageContent.trim()
    if (url.isBlank()) return null

    // Falls back from id to messageId to createTime, so a record with some identifying text gets a
    // key that stays the same on every call.
    val stableKey = entity.id.ifBlank {
        entity.messageId.ifBlank { entity.createTime }
    }

    val raw = Message().apply {
        // The same key always hashes to the same value, so repeated builds of one record carry
        // identical uid and id; the Int hash is widened to Long.
        messageUid = stableKey.hashCode().toLong()
        messageId = stableKey.hashCode().toLong()
        serverTime = parseCreateTime(entity.createTime)
        status = MessageStatus.Sent
        direction = MessageDirection.Send
        sender = entity.senderId
        // Single chat with the sender as target, or a fixed fallback id when senderId is blank, so
        // the message always has a conversation target.
        conversation = Conversation(
            Conversation.ConversationType.Single,
            entity.senderId.ifBlank { "mass_assistant_audio" },
            0
        )
        content = SoundMessageContent().apply {
            remoteUrl = url
        }
    }
    return UiMessage(raw)
}
