/*
 * Renders location messages. LocationItem ties LocationMessageContent to ItemLocation and passes
 * isSend, and its menu offers forward, delete and multi-select. ItemLocation draws a 220-wide
 * white card of title and coordinates, and its tap, given to chatMessageGesture, pushes
 * ShowLocationPage with latitude, longitude and the title.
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
import cn.wildfirechat.message.LocationMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

/** A location card: the place's title and coordinates; a tap shows the place. */
@Composable
fun ItemLocation(message: UiMessage, isSend: Boolean) {
    // This is a plain as cast, so any other content type throws instead of drawing nothing.
    val content = message.message.content as LocationMessageContent
    val navState = useNavState()
    // Sent cards square the top-end corner, received ones the top-start corner, as the bubbles do.
    val shape = if (isSend) RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp) else RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
    // The 12dp padding comes after the background and the gesture, so it lies inside the white
    // card and inside the touch area.
    Column(
        Modifier
            .width(220.dp)
            .background(Color.White, shape)
            .chatMessageGesture(message, onClick = {
                navState.push(Destination.ShowLocationPage(content.latitude, content.longitude, content.title.orEmpty()))
            })
            .padding(12.dp),
    ) {
        Text(content.title.orEmpty(), color = Color.Black, fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // Each coordinate gets five decimals, so 31.2304 and 121.4737 show as 31.23040, 121.47370.
        // format uses the default locale, so the decimal mark follows it.
        Text("%.5f, %.5f".format(content.latitude, content.longitude), color = Color.Gray, fontSize = 12.sp)
    }
}

/** Chat item for location messages (Kotlin form of LocationItem.java). */
@MessageContentType(LocationMessageContent::class)
class LocationItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemLocation(message, isSend)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(multiSelect())
    }
}
