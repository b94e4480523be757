/*
 * Renders notification-style chat messages as a small centered pill of text inside a full-width
 * row. ItemNotification casts the message content to NotificationMessageContent and formats it,
 * falling back to a string resource on failure. NotificationItem ties the eight content classes in
 * its annotation to that view and supplies its long-press menu entries.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.wildfirechat.message.notification.NotificationMessageContent

import com.talbezo.zhiliao.data.entity.UiMessage

import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent
import cn.wildfirechat.message.notification.ModifyGroupExtraNotificationContent
import cn.wildfirechat.message.notification.ModifyGroupMemberExtraNotificationContent
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.message.notification.FriendGreetingMessageContent
import cn.wildfirechat.message.notification.StartSecretChatMessageContent
import cn.wildfirechat.message.NotDeliveredMessageContent
import com.talbezo.zhiliao.message.notification.ScreenshotNotificationContent

import ui.theme.LocalExtendedColors as LocalAppColors

@Composable
fun ItemNotification(
    message: UiMessage,
    isSend: Boolean
) {
    // Theme colors come from the extended color set imported under the LocalAppColors alias; both
    // background and text colors are read from it.
    val themeColors = LocalAppColors.current
    // Falls back to a fixed text when the content cannot be formatted as a notification
    val content = try {
        // A content object of any other type throws ClassCastException here, which the catch below
        // turns into the fallback string.
        val msg = message.message.content as NotificationMessageContent
        // formatNotification receives the whole message, not just the content, so it can use
        // message fields beyond the content when building the text.
        msg.formatNotification(message.message)
    } catch (e: Exception) {
        stringResource(R.string.notification_unavailable)
    }
    // The gesture modifier sits on the full-width outer box, so touches anywhere across the row
    // reach it, not just on the pill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .chatMessageGesture(
                message = message
            ),
        contentAlignment = Alignment.Center
    ){
        // Padding order matters: the first 8dp lies outside the background as a margin, while the
        // later 12dp by 2dp padding lies inside the rounded background around the text.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .background(themeColors.notificationBackground.copy(0.4f), shape = RoundedCornerShape(20.dp))
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 2.dp,
                    bottom = 2.dp
                ),
            contentAlignment = Alignment.Center
        ){
            // wrapContentWidth keeps the text only as wide as its content, so short notices get a
            // narrow pill.
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = content,
                fontSize = 12.sp,
                color = themeColors.notificationText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** Chat item for plain notifications (Kotlin form of NotificationItem.java). */
@MessageContentType(
    ModifyGroupAliasNotificationContent::class, ModifyGroupExtraNotificationContent::class,
    ModifyGroupMemberExtraNotificationContent::class, TipNotificationContent::class,
    FriendGreetingMessageContent::class, StartSecretChatMessageContent::class,
    NotDeliveredMessageContent::class, ScreenshotNotificationContent::class,
)
/**
 * Each instance wraps one UiMessage and draws it through ItemNotification.
 */
class NotificationItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemNotification(message, isSend)
    }

    /**
     * Adds three menu entries through MenuBuilder's add, one call each, in the order delete,
     * multi-select, quote.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(delete())
        add(multiSelect())
        add(quote())
    }
}
