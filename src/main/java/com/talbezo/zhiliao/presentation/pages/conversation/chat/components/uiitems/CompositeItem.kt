/*
 * Renders a chat bubble for a composite message: its title, preview lines for up to three of the
 * bundled messages with sender names, an ellipsis row when more exist, a divider and a footer
 * label. Tapping the bubble pushes a CompositeDetail destination carrying the raw message onto the
 * navigation back stack. CompositeItem ties this renderer to CompositeMessageContent through its
 * annotation and supplies the long-press menu entries.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.R as Resources2
import app.route.Destination
import app.route.useNavState
import app.viewmodel.rememberObservedUsers
import cn.wildfirechat.message.CompositeMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import ui.theme.LocalExtendedColors

@Composable
fun ItemComposite(message: UiMessage, isSend: Boolean) {
    // The cast is unchecked and throws if the content is any other type, so this composable must
    // only receive composite messages.
    val content = message.message.content as CompositeMessageContent
    val colors = LocalExtendedColors.current
    val backStack = useNavState()

    // The corner order is topStart, topEnd, bottomEnd, bottomStart, so sent bubbles get a square
    // top-right corner and received ones a square top-left corner.
    val shape = if (isSend) {
        RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)
    } else {
        RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .chatMessageGesture(message = message)
            .background(Color.White, shape)
            .pointerInput(Unit) {
                // A single tap opens the detail screen, layered on top of whatever
                // chatMessageGesture handles.
                detectTapGestures(
                    onTap = {
                        backStack.push(Destination.CompositeDetail(message.message))
                    }
                )
            }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        Text(
            text = content.title.orEmpty(),
            color = colors.title,
            fontSize = 16.sp,
        )
        Spacer(modifier = Modifier.height(10.dp))
        
        // The preview shows at most the first three messages. For example, with five bundled
        // messages, three lines are shown and the ellipsis row below is added.
        val nameList = if (content.messages.size > 3) {
            content.messages.subList(0, 3)
        } else content.messages

        // Only the senders of the previewed messages are looked up, and messages with a null
        // sender are skipped.
        val userInfoMap = rememberObservedUsers(nameList.mapNotNull { it.sender })

        // If a sender's info is not available yet, the name is empty and the line starts with ":
        // ".
        nameList.forEach { item1 ->
            val name = userInfoMap[item1.sender]
                ?.run { displayName }
                ?: ""
            Text(
                text = name + ": " + item1.content?.digest(item1),
                color = colors.secondaryText,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        if (content.messages.size > 3) {
            Text(
                text = "...",
                color = colors.secondaryText,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = colors.divider
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The footer sits at the start for sent bubbles and at the end for received ones.
        Text(
            text = stringResource(Resources2.StringIds.P3),
            modifier = Modifier.align(if (isSend) Alignment.Start else Alignment.End),
            color = colors.secondaryText,
            fontSize = 11.sp,
        )
    }

}

/** Chat item for merged-forward messages (Kotlin form of CompositeItem.java). */
@MessageContentType(CompositeMessageContent::class)
class CompositeItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemComposite(message, isSend)
    }

    /**
     * The menu entries are added in this order: forward, delete, collect, multi-select, quote.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(collect())
        add(multiSelect())
        add(quote())
    }
}
