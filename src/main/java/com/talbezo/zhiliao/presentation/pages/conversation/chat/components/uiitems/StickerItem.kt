/*
 * Shows a sticker message as a clipped image sized from the sticker's stored dimensions, and
 * serves as the chat list item for sticker content. ItemSticker uses the local file when it is set
 * and otherwise the remote URL. Taps go to the message click handler taken from the composition
 * local. calculateStickerSize and computeSize turn the pixel dimensions into a dp box. StickerItem
 * adds forward, delete, collect, add-to-emoji, multi-select and quote menu actions in that order.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import app.chat.list.LocalMessageClickHandler as localMessageClickHandler

import cn.wildfirechat.message.StickerMessageContent

import com.talbezo.zhiliao.data.entity.UiMessage

import app.util4.errorText

import coil3.compose.AsyncImage as MediaImage

@Composable
fun ItemSticker(message: UiMessage) {
    val content = message.message.content as StickerMessageContent
    val loggedText = content.toString()
    loggedText.errorText()
    // 从 StickerMessageContent 的属性中获取正确的路径
    val imagePath = remember(message.message.messageId, message.message.messageUid) {
        content.localPath?.takeIf { it.isNotBlank() }
            ?: content.remoteUrl?.takeIf { it.isNotBlank() }
    }
    val size = calculateStickerSize(content)
    // onClick calls this with a safe call, so a null handler makes a tap do nothing.
    val onMediaClick = localMessageClickHandler.current
    MediaImage(
        imagePath,
        null,
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp))
            .chatMessageGesture(message, onClick = { onMediaClick?.invoke(message) })
    )
}
private fun calculateStickerSize(content: StickerMessageContent): DpSize {
    // Zero or negative dimensions fall back to a 130 by 130 dp square, which also keeps
    // computeSize from dividing by zero.
    return if (content.width > 0 && content.height > 0) {
        computeSize(content.width.toDouble(), content.height.toDouble())
    } else {
        DpSize(130f.dp, 130f.dp)
    }
}
private fun computeSize(
    width: Double,
    height: Double,
): DpSize {
    val aspectRatio = width / height
    // Wide stickers get a 130 dp width and tall ones a 100 dp width, with the height taken from
    // the ratio: 400x200 gives ratio 2 and 130x65 dp, while 200x400 gives ratio 0.5 and 100x200
    // dp.
    return when {
        width > height -> DpSize(130f.dp, (130f / aspectRatio).dp)
        width < height -> DpSize(100f.dp, (100f / aspectRatio).dp)
        else -> DpSize(130f.dp, 130f.dp)
    }
}

/** Chat item for sticker messages. */
@MessageContentType(StickerMessageContent::class)
class StickerItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemSticker(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(collect())
        add(addToEmoji())
        add(multiSelect())
        add(quote())
    }
}
