/*
 * Renders a centred tip for FriendVerificationNotificationContent messages. The composable builds
 * one AnnotatedString from the tip and, for single chats, an accent-styled action span.
 * ClickableText hands the tapped character offset to onClick, which opens the peer page only when
 * the offset falls inside that span. The item class offers delete and multi-select, without
 * forward.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.route.Destination
import app.route.useNavState
import app.userinfo.EnterSource
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.message.notification.FriendVerificationNotificationContent
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import ui.theme.LocalExtendedColors

/**
 * Draws the fixed tip text. In single chats it also draws an accent-coloured action text, and
 * tapping that text opens the peer's user info page. Other conversation types get the tip alone,
 * with no tap action.
 */
@Composable
fun ItemFriendVerificationNotification(message: UiMessage) {
    val navState = useNavState()
    val themeColors = LocalExtendedColors.current
    val conversation = message.message.conversation
    val actionText = "立即添加"
    val text = AnnotatedString.Builder().apply {
        append("你已不是对方好友，请重新添加后再发送。")
        if (conversation.type == Conversation.ConversationType.Single) {
            // length is the builder's text length so far, so start is where the action text begins
            // and the style covers exactly the appended span.
            val start = length
            append(actionText)
            addStyle(SpanStyle(themeColors.accent.color), start, length)
        }
    }.toAnnotatedString()
    // The outer box spans the row and carries the message gestures, while the inner box wraps only
    // the text and is centred within it.
    Box(Modifier.fillMaxWidth().chatMessageGesture(message = message), contentAlignment = Alignment.Center) {
        // The light grey at 0.4 alpha is drawn inside the 8dp margin, and the 12 by 2 padding sits
        // inside that pill.
        Box(
            Modifier
                .padding(8.dp)
                .background(Color(0xFFF0F0F0).copy(alpha = 0.4f), RoundedCornerShape(20.dp))
                .padding(horizontal = 12.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            ClickableText(
                text = text,
                modifier = Modifier.padding(5.dp, 5.dp),
                style = TextStyle(color = themeColors.secondaryText, fontSize = 12.sp, textAlign = TextAlign.Center),
                onClick = { offset ->
                    if (conversation.type == Conversation.ConversationType.Single && offset >= text.text.length - actionText.length) {
                        navState.navigate(Destination.UserInfoPage(conversation.target, EnterSource.NameCard, conversation))
                    }
                },
            )
        }
    }
}

/**
 * This content class comes from the app's own message package, not cn.wildfirechat, and is the
 * only one mapped here (Kotlin form of FriendVerificationNotificationItem.java).
 */
@MessageContentType(FriendVerificationNotificationContent::class)
class FriendVerificationNotificationItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemFriendVerificationNotification(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(delete())
        add(multiSelect())
    }
}
