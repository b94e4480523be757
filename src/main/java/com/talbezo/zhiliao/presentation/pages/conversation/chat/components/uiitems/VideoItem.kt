/*
 * Renders a video chat message as a rounded thumbnail with a centred play icon and a duration
 * label in the bottom-end corner. ItemVideo reads the VideoMessageContent, chooses an image model,
 * and sizes the box from the thumbnail's pixel shape through calculateVideoSize and
 * computeVideoSize. Taps go through chatMessageGesture to the click handler from
 * LocalMessageClickHandler. VideoItem ties this content type to ItemVideo and lists its long-press
 * menu actions.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.list.LocalMessageClickHandler
import com.talbezo.zhiliao.R
import app.util4.DateFormatUtils
import cn.wildfirechat.message.VideoMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import coil3.compose.AsyncImage
import app.util4.FileUtils as ProfileState

@Composable
fun ItemVideo(
    message: UiMessage,
    isSend: Boolean
) {
    // The cast throws ClassCastException for any content that is not a VideoMessageContent.
    val content = message.message.content as VideoMessageContent
    // When ProfileState.exists reports the local file is missing, the remote URL is used instead.
    val videoPath = if (ProfileState.exists(content.localPath)) {
        content.localPath
    } else {
        content.remoteUrl
    }

    // 计算缩略图和尺寸
    val thumbnail = content.thumbnail // 直接使用 Bitmap
    // An in-memory thumbnail Bitmap takes priority, so AsyncImage loads the video path or URL only
    // when there is no thumbnail.
    val model = thumbnail ?: videoPath
    val calculatedSize = calculateVideoSize(content)

    // The handler may be null, and the safe call then makes a tap do nothing.
    val onMediaClick = LocalMessageClickHandler.current
    Box(
        contentAlignment = if (isSend) Alignment.CenterEnd else Alignment.CenterStart,
        modifier = Modifier
            .size(calculatedSize)
            .chatMessageGesture(message = message, onClick = { onMediaClick?.invoke(message) })
    ) {
        // 视频缩略图
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
        )

        // 播放按钮
        Image(
            painter = painterResource(id = R.drawable.ic_video_play),
            contentDescription = "",
            modifier = Modifier
                .size(28.dp)
                .align(Alignment.Center)
        )

        // 视频时长
        Text(
            text = DateFormatUtils.formatLongTime(content.duration / 1000),
            modifier = Modifier
                .padding(2.dp)
                .align(Alignment.BottomEnd),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

private fun calculateVideoSize(content: VideoMessageContent): DpSize {
    val bitmap = content.thumbnail
    // Requiring positive dimensions keeps computeVideoSize from dividing by a zero height.
    return if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
        computeVideoSize(bitmap.width.toDouble(), bitmap.height.toDouble())
    } else {
        // With no usable thumbnail, a fixed portrait box is used.
        DpSize(120.dp, 160.dp)
    }
}

/**
 * The width is fixed by orientation and the height follows the aspect ratio. For example,
 * 1920x1080 gives scale 1.778 and a size of 130 by 73.1 dp, while 1080x1920 gives scale 0.5625 and
 * a size of 100 by 177.8 dp.
 */
private fun computeVideoSize(width: Double, height: Double): DpSize {
    val scale = width / height
    return when {
        width > height -> {
            val targetWidth = 130.dp
            DpSize(targetWidth, (targetWidth.value / scale).dp)
        }

        width < height -> {
            val targetWidth = 100.dp
            DpSize(targetWidth, (targetWidth.value / scale).dp)
        }

        else -> {
            // Square input skips the ratio and gets 120 by 120 dp.
            DpSize(120.dp, 120.dp)
        }
    }
}

/** Chat item for video messages. */
@MessageContentType(VideoMessageContent::class)
class VideoItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemVideo(message, isSend)
    }

    /**
     * Menu entries are added in the order forward, delete, collect, multi-select, quote.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(collect())
        add(multiSelect())
        add(quote())
    }
}
