/*
 * Defines the chat item for file messages: FileItem.Content hands its message to ItemFile, which
 * draws a white card with the file name and formatted size on the left and an icon chosen from the
 * file name on the right. Tapping the card opens the file through FileUtils, but not while the
 * message is marked as downloading. addCustomMenus supplies the entries of the message's menu.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util4.FileUtils
import app.util4.noRippleClickable
import cn.wildfirechat.message.FileMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage

/** 文件卡片项。 */
@Composable
fun ItemFile(
    message: UiMessage,
    isSend: Boolean,
) {
    // The cast throws if the content is not a FileMessageContent, so this composable must only be
    // given file messages.
    val content = message.message.content as FileMessageContent
    val ctx = LocalContext.current

    // 发送方右上角为直角，接收方左上角为直角
    val shape = if (isSend) RoundedCornerShape(topStart = 6.dp, topEnd = 0.dp, bottomEnd = 6.dp, bottomStart = 6.dp)
    else RoundedCornerShape(topStart = 0.dp, topEnd = 6.dp, bottomEnd = 6.dp, bottomStart = 6.dp)

    // Keyed on message and ctx, so the same lambda is reused across recompositions until one of
    // them changes.
    val onClick: () -> Unit = remember(message, ctx) {
        {
            // isDownloading is read when the click happens, not when the lambda is built, so a tap
            // during a download is ignored without rebuilding the lambda.
            if (!message.isDownloading.value) {
                FileUtils.open(ctx, message.message)
            }
        }
    }

    // Clipping comes first, so the click area, gesture area and white background all follow the
    // rounded shape, and padding is applied inside the background.
    Row(
        modifier = Modifier
            .clip(shape)
            .noRippleClickable(onClick)
            .chatMessageGesture(
                message = message,
            )
            .background(Color.White)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the spacer and the fixed 50dp
        // icon.
        Column(modifier = Modifier.weight(1f)) {
            // A null name is shown as an empty line; long names are cut to one line with an
            // ellipsis inside a fixed 163dp width.
            Text(
                text = content.name.orEmpty(),
                modifier = Modifier.width(163.dp),
                color = Color.Black,
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = FileUtils.format(content.size),
                color = Color.Gray,
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The icon is picked from the file name, which may be null here.
        Image(
            painter = painterResource(FileUtils.iconFor(content.name)),
            contentDescription = "文件图标",
            modifier = Modifier.size(50.dp)
        )
    }
}

/** Chat item for file messages (Kotlin form of FileItem.java). */
@MessageContentType(FileMessageContent::class)
class FileItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemFile(message, isSend)
    }

    /**
     * The menu gets five entries, added in this order.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(collect())
        add(multiSelect())
        add(quote())
    }
}
