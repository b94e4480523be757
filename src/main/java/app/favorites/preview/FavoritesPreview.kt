/*
 * Renders a full-screen detail view of one saved favorite, picking a text, audio, image, video or
 * composite-record layout from the entity's itemType. The entry composable parses the stored
 * content once, rebuilds a chat Message from it with buildMessageContent, and derives the header's
 * time and source labels. Private helpers choose display URLs, look up group or user names through
 * ChatManager and format durations read from JSON. Audio plays through the activity-scoped
 * ChatController, and two effects stop it when the screen leaves composition or its lifecycle
 * reaches ON_STOP.
 */
package app.favorites.preview

import android.util.Base64
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.ChatController
import app.favorites.components.CompositeRecordContentItem
import app.favorites.components.ContentData
import app.favorites.components.TextContentItem
import app.favorites.components.parseContent
import cn.wildfirechat.message.MessagePayload as ConversationIdentity
import cn.wildfirechat.remote.ChatManager
import app.route.Destination
import app.route.useNavState as currentNavState
import ui.theme.LocalExtendedColors as LocalAppColors
import unnamed.BaseFullScreen
import app.ui.components.NormalHeader
import app.ui.image.NetworkImage as FavoriteImage
import app.chat.list.WaveformAnimation
import app.util4.JsonUtils
import app.util4.noRippleClickable
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.UiMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

@Composable
fun FavoritesPreview(item: FavoritesEntity) {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val navState = currentNavState()
    // The controller is scoped to the hosting activity, so this screen shares its instance with
    // other screens of that activity; the cast throws if the context is not a ComponentActivity.
    val controller = hiltViewModel<ChatController>(context as ComponentActivity)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Parsing reruns only when rawData or contentData change, and every branch below reads the
    // same ContentData.
    val contentInfo = remember(item.rawData, item.contentData) { parseContent(item.rawData, item.contentData) }
    // The message is null for item types that buildMessageContent does not map, which leaves
    // uiMessage null and turns audio taps into the toast path.
    val message = remember(item.messageUid, item.rawData, item.contentData) {
        buildMessageContent(item, contentInfo)
    }
    val uiMessage = remember(message) { message?.let { UiMessage(it) } }
    val sourceName = remember(item.senderId, item.convType, item.convTarget) { resolveSourceName(item) }
    // Formats the epoch-millisecond createdAt in the device locale's time zone, for example
    // "2023-05-04 09:07".
    val timeText = remember(item.createdAt) {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.createdAt))
    }

    // Stops any playback when this screen leaves composition, such as on back navigation.
    DisposableEffect(Unit) {
        onDispose {
            controller.stopAudio()
        }
    }
    // Keyed on the owner so that a new owner gets a fresh observer and the old one is removed;
    // ON_STOP covers the app going to the background while this screen stays composed.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                controller.stopAudio()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    BaseFullScreen(null) {
        Column(
            modifier = Modifier
                .background(colors.pageBackground)
                .fillMaxSize()
        ) {
            NormalHeader(
                title = "详情",
                modifier = Modifier
                    .background(colors.headerBackground)
                    .statusBarsPadding(),
                backgroundColor = colors.headerBackground,
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .background(colors.pageBackground),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When the resolved name is blank, such as an unknown group name or a missing user
                // display name, the raw sender id is shown instead.
                Text(
                    text = "收藏于 $timeText 来源：${sourceName.ifBlank { item.senderId }}",
                    color = colors.textSecondary,
                    fontSize = 11.sp
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Each branch renders from contentInfo; unmatched types fall through to the plain
                // text item at the end.
                when (item.itemType) {
                    1 -> {
                        Text(
                            text = contentInfo.searchableContent.ifBlank { contentInfo.content },
                            color = colors.textPrimary,
                            fontSize = 16.sp
                        )
                    }

                    2 -> {
                        val time = formatAudioDuration(contentInfo.content)
                        // Treated as not playing when uiMessage or its isPlaying value is null.
                        val playing = uiMessage?.isPlaying?.value == true
                        FavoritesAudioItem(
                            time = time,
                            playing = playing,
                            onClick = {
                                if (uiMessage?.message?.content !is SoundMessageContent) {
                                    Toast.makeText(context, "语音不可播放", Toast.LENGTH_SHORT).show()
                                } else {
                                    controller.playAudio(uiMessage)
                                }
                            }
                        )
                    }

                    3 -> {
                        // The image is pushed to the preview even when the resolved URL is blank,
                        // unlike the video branch below.
                        val url = resolveDisplayUrl(contentInfo, item)
                        FavoriteImage(
                            source = url,
                            contentDescription = "收藏图片",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .noRippleClickable { navState.push(Destination.MediaPreview(0, listOf(url))) },
                            contentScale = ContentScale.Crop,
                        )
                    }

                    6 -> {
                        val url = resolveDisplayUrl(contentInfo, item)
                        FavoriteVideoItem(
                            url = url,
                            duration = formatVideoDuration(contentInfo.content),
                            modifier = Modifier.noRippleClickable {
                                if (url.isNotBlank()) {
                                    navState.push(Destination.MediaPreview(0, listOf(url)))
                                }
                            }
                        )
                    }

                    7 -> {
                        // Uses only localContent, not the fallback chain of resolveDisplayUrl, and
                        // forces a square frame.
                        val url = contentInfo.localContent
                        FavoriteImage(
                            source = url,
                            contentDescription = "收藏图片",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .noRippleClickable { navState.push(Destination.MediaPreview(0, listOf(url))) },
                            contentScale = ContentScale.Crop,
                        )
                    }

                    11 -> {
                        // Falls back to the entity title, then to an empty string when that is
                        // null.
                        val title = contentInfo.content.ifBlank { item.title ?: "" }
                        CompositeRecordContentItem(title, contentInfo.binaryContent, true) {
                            // For type 11 buildMessageContent always returns a Message, so the
                            // detail push happens whenever the record is tapped.
                            message?.let { navState.push(Destination.CompositeMessageDetail(it)) }
                        }
                    }

                    else -> {
                        TextContentItem(contentInfo.searchableContent.ifBlank { contentInfo.content })
                    }
                }
            }
        }
    }
}

private fun buildContentInfo(item: FavoritesEntity): ContentData {
    return parseContent(item.rawData, item.contentData)
}

private fun buildMessageContent(
    item: FavoritesEntity,
    contentInfo: ContentData
): Message? {
    // The apply block fills sender and conversation first; the else branch of the when returns
    // null from the whole function, discarding the partly built Message.
    return Message().apply {
        messageUid = item.messageUid
        sender = item.senderId
        conversation = Conversation(
            Conversation.ConversationType.type(item.convType),
            item.convTarget,
            0
        )
        content = when (item.itemType) {
            1 -> TextMessageContent(contentInfo.searchableContent.ifBlank { contentInfo.content })

            2 -> SoundMessageContent().apply {
                remoteUrl = resolveDisplayUrl(contentInfo, item)
                // Reads "duration" from the content JSON; trimming quotes lets both 12 and "12"
                // parse to 12, and any parse or number failure gives 0.
                duration = runCatching {
                    JsonUtils.json.parseToJsonElement(contentInfo.content).jsonObject["duration"]
                        ?.toString()?.trim('"')?.toInt()
                }.getOrNull() ?: 0
            }

            3 -> ImageMessageContent().apply { remoteUrl = resolveDisplayUrl(contentInfo, item) }

            6 -> VideoMessageContent().apply { remoteUrl = resolveDisplayUrl(contentInfo, item) }

            // Holds the Base64 record bytes; if decoding fails, the content only gets a title and
            // no record body.
            11 -> CompositeMessageContent().apply {
                val bytes = runCatching {
                    Base64.decode(contentInfo.binaryContent, Base64.NO_WRAP)
                }.getOrNull()
                if (bytes != null) {
                    val payload = ConversationIdentity()
                    payload.content = contentInfo.content.ifBlank { item.title ?: "" }
                    payload.binaryContent = bytes
                    // Reads remote_url from the decoded bytes as UTF-8 JSON; a missing key gives
                    // the empty string through optString, and bytes that are not JSON give the
                    // default "".
                    payload.remoteMediaUrl = runCatching {
                        JSONObject(bytes.toString(Charsets.UTF_8)).optString("remote_url")
                    }.getOrDefault("")
                    // Hands the assembled payload to the content's own decode, together with the
                    // shared ChatManager instance.
                    decode(payload, ChatManager.Instance())
                } else {
                    title = contentInfo.content.ifBlank { item.title ?: "" }
                }
            }

            else -> return null
        }
    }
}

/**
 * Takes the first non-blank of localContent, localMediaPath and item.url; a null or blank url
 * falls through to sourceUrl, which is returned even if blank.
 */
private fun resolveDisplayUrl(contentInfo: ContentData, item: FavoritesEntity): String {
    return contentInfo.localContent
        .ifBlank { contentInfo.localMediaPath }
        .ifBlank { item.url?.ifBlank { item.sourceUrl } ?: item.sourceUrl }
}

/**
 * Both lookups pass false as the second argument and fall back when nothing usable comes back;
 * orEmpty turns a null display name into "".
 */
private fun resolveSourceName(item: FavoritesEntity): String {
    val manager = ChatManager.Instance()
    return when (item.convType) {
        Conversation.ConversationType.Group.value -> {
            val info = manager.getGroupInfo(item.convTarget, false)
            // A missing group record shows the conversation target id instead of a name.
            if (info != null) manager.getGroupDisplayName(info) else item.convTarget
        }

        else -> {
            // A blank sender skips the user lookup entirely and yields "".
            if (item.senderId.isBlank()) ""
            else manager.getUserDisplayName(manager.getUserInfo(item.senderId, false))
        }
    }.orEmpty()
}

/**
 * Returns "" when the duration is missing, unparseable or not positive, which hides the label in
 * FavoriteVideoItem.
 */
private fun formatVideoDuration(rawData: String): String {
    val duration = runCatching {
        JsonUtils.json.parseToJsonElement(rawData).jsonObject["duration"]
            ?.toString()?.trim('"')?.toLong() ?: 0L
    }.getOrDefault(0L)
    if (duration <= 0L) return ""
    // Values of 1000 and above are taken as milliseconds.
    val normalized = if (duration >= 1000L) {
        (duration / 1000L).coerceAtLeast(1L)
    } else {
        duration
    }
    // Minutes are not capped at 59, so 3700 seconds prints "61:40".
    return String.format("%02d:%02d", normalized / 60, normalized % 60)
}

/**
 * For example {"duration":"7"} gives "7''"; missing or invalid JSON gives "0''" rather than an
 * empty label.
 */
private fun formatAudioDuration(content: String): String {
    val duration = runCatching {
        JsonUtils.json.parseToJsonElement(content).jsonObject["duration"]
            ?.toString()?.trim('"')?.toInt() ?: 0
    }.getOrDefault(0)
    return "$duration''"
}

@Composable
private fun FavoriteVideoItem(
    url: String,
    duration: String,
    modifier: Modifier = Modifier,
) {
    // The dark background shows through while the thumbnail is loading or when the URL is blank.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF111111)),
    ) {
        FavoriteImage(
            source = url,
            contentDescription = "收藏视频",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The semi-transparent black layer darkens the thumbnail so the play icon and duration
        // stay readable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x66000000)),
        )
        Image(
            painter = painterResource(R.drawable.ic_video_play),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(42.dp),
        )
        // Skipped when formatVideoDuration produced "".
        if (duration.isNotBlank()) {
            Text(
                text = duration,
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp, bottom = 10.dp),
            )
        }
    }
}

@Composable
fun FavoritesAudioItem(
    time: String,
    playing: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(colors.palette.itemBackground, RoundedCornerShape(10.dp))
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The waveform animates only while playing is true and holds still otherwise.
        WaveformAnimation(
            modifier = Modifier.height(18.dp),
            color = colors.palette.primary,
            isAnimating = playing
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = time, color = colors.textPrimary, fontSize = 15.sp)
    }
}
