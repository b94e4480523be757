/*
 * Shows an image message as a rounded picture with a computed size. ItemImage picks the load
 * source, gets the box size from calculateImageSize, and gives Coil's AsyncImage a request with
 * the thumbnail bitmap as placeholder. calculateImageSize uses the first set of dimensions with
 * both values positive and passes it to computeSize, which maps the aspect ratio to a width of
 * 100dp or 130dp with a capped height. Taps go to the handler from the composition local, which
 * may be absent.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import cn.wildfirechat.message.ImageMessageContent
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.talbezo.zhiliao.data.entity.UiMessage
import java.io.File
import coil3.request.crossfade
import app.chat.list.LocalMessageClickHandler as localMediaClickHandler

/**
 * 图片消息项。
 *
 * 点图时调用 [localMediaClickHandler] 提供的回调（若有）。
 *
 * 尺寸计算（按优先级）：
 * 1. `ImageMessageContent.imageWidth/imageHeight`
 * 2. `localPath` 图片文件读出的尺寸
 * 3. `thumbnail.width/height`
 * 4. 默认 130x130
 */
@Composable
internal fun ItemImage(
    message: UiMessage,
    isSend: Boolean,
) {
    // The cast throws unless the content is an ImageMessageContent.
    val content = message.message.content as ImageMessageContent
    val ctx = LocalContext.current

    val thumb = content.thumbnail

    // 优先级：本地文件 > 远端 URL > 缩略图
    val model: Any = remember(message.message.messageId, message.message.messageUid) {
        // Blank strings count as absent. The !! needs at least one of local path, remote URL or
        // thumbnail to be present. The choice is remembered for as long as messageId and
        // messageUid stay the same.
        content.localPath?.takeIf { !it.isBlank() }
            ?: content.remoteUrl?.takeIf { !it.isBlank() }
            ?: thumb
    }!!

    // Not remembered, so on every recomposition it runs again and may read the local file again.
    val sizeCode = calculateImageSize(content)

    val onMediaClick = localMediaClickHandler.current
    // Rebuilt only when the thumbnail bitmap object changes; with no thumbnail there is no
    // placeholder.
    val thumbPainter = remember(thumb) {
        thumb?.let { BitmapPainter(it.asImageBitmap()) }
    }

    val request = ImageRequest.Builder(ctx)
        .data(model)
        .crossfade(false)
        .build()

    // If no handler is provided, a tap does nothing.
    val onClick: () -> Unit = remember(onMediaClick, message) {
        { onMediaClick?.invoke(message) }
    }

    // The box size is fixed by sizeCode. FillWidth scales the image to that width and centres it,
    // and the rounded clip trims whatever overflows vertically.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .size(sizeCode)
            .clip(RoundedCornerShape(8.dp))
            .chatMessageGesture(message = message, onClick = onClick),
        placeholder = thumbPainter,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
    )

}

/**
 * 计算图片显示尺寸
 */
private fun calculateImageSize(
    imageContent: ImageMessageContent,
): DpSize {
    // 1) ImageMessageContent 自身 width/height
    if (imageContent.imageWidth > 0 && imageContent.imageHeight > 0) {
        // A failure while reading the file is swallowed by runCatching, and non-positive results
        // are dropped, so either case falls through to the thumbnail.
        return computeSize(imageContent.imageWidth.toDouble(), imageContent.imageHeight.toDouble())
    }
    // 2) 本地图：从文件读取尺寸
    imageContent.localPath
        ?.takeIf { !it.isBlank() }
        ?.let { runCatching { ImageSizeReader.read(File(it)) }.getOrNull() }
        ?.takeIf { it[0] > 0 && it[1] > 0 }
        ?.let { return computeSize(it[0].toDouble(), it[1].toDouble()) }
    // 3) thumbnail 尺寸
    val thumb = imageContent.thumbnail
    if (thumb != null && thumb.width > 0 && thumb.height > 0) {
        return computeSize(thumb.width.toDouble(), thumb.height.toDouble())
    }
    return DpSize(130.dp, 130.dp) // 默认尺寸
}

// 横图宽 130dp、竖图宽 100dp，高度按比例且不超过 200dp；等宽高为 130x130
private fun computeSize(thumbWidth: Double, thumbHeight: Double): DpSize {
    // Example: 400x200 gives ratio 2 and 130x65dp; 300x400 gives ratio 0.75 and 100x133.3dp;
    // 100x300 gives 300dp, capped to 100x200dp.
    val min = 100f
    val max = 130f
    val maxHeight = 200.dp
    val aspectRatio = thumbWidth / thumbHeight

    return when {
        // Since the ratio is above 1 here, the height stays under 130dp, so the 200dp cap is never
        // reached in this branch.
        thumbWidth > thumbHeight -> {
            val h = (max / aspectRatio).toFloat().dp
            DpSize(
                width = max.dp,
                height = if (h <= maxHeight) h else maxHeight
            )
        }

        // Despite its name, w is the height: 100 divided by a ratio below 1, which can exceed the
        // 200dp cap.
        thumbWidth < thumbHeight -> {
            val w = (min / aspectRatio).toFloat().dp
            DpSize(
                width = min.dp,
                height = if (w <= maxHeight) w else maxHeight
            )
        }

        else -> {
            // Square images get 130x130dp, the same as the default when no dimensions are known.
            DpSize(
                width = max.dp,
                height = max.dp
            )
        }
    }
}

/** Chat item for image messages (Kotlin form of ImageItem.java); it offers the longest menu of these items. */
@MessageContentType(ImageMessageContent::class)
class ImageItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemImage(message, isSend)
    }

    /**
     * Six entries, in this order, with addToEmoji between collect and multiSelect.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(collect())
        add(addToEmoji())
        add(multiSelect())
        add(quote())
    }
}
