/*
 * Renders link messages. LinkItem ties LinkMessageContent to ItemLink and passes isSend, and its
 * menu offers forward, delete and multi-select. ItemLink draws a 220-wide white card, and its tap,
 * given to chatMessageGesture as onClick, pushes a web page with the link's title and url.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import cn.wildfirechat.message.LinkMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

/** A link card: title and digest; a tap opens the link's page. */
@Composable
fun ItemLink(message: UiMessage, isSend: Boolean) {
    // This is a plain as cast, so any content other than LinkMessageContent throws here rather
    // than drawing nothing.
    val content = message.message.content as LinkMessageContent
    val navState = useNavState()
    // RoundedCornerShape takes top-start, top-end, bottom-end and bottom-start in that order, so a
    // sent card has a square top-end corner and a received one a square top-start corner.
    val shape = if (isSend) RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp) else RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
    // The 12dp padding comes after the background and the gesture, so it lies inside the white
    // card and inside the touch area.
    Column(
        Modifier
            .width(220.dp)
            .background(Color.White, shape)
            .chatMessageGesture(message, onClick = {
                navState.push(Destination.WebPage(content.title.orEmpty(), content.url.orEmpty()))
            })
            .padding(12.dp),
    ) {
        Text(content.title.orEmpty(), color = Color.Black, fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The digest line appears only when it is non-null and holds a non-blank character;
        // otherwise the card shows the title alone.
        content.contentDigest?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = Color.Gray, fontSize = 12.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Chat item for link messages (Kotlin form of LinkItem.java). */
@MessageContentType(LinkMessageContent::class)
class LinkItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemLink(message, isSend)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(multiSelect())
    }
}
