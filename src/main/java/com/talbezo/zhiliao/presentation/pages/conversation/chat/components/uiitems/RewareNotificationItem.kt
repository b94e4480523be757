/*
 * Renders a reward (point tip) notification as a centred line of small hint-coloured text in the
 * chat list, and wraps it in a MessageUiItem so the list can show it. ItemRewardNotification looks
 * up the two users named by the content's mid and uid. It picks wording by whether the chat is a
 * group and which of the two ids is the current user. It then builds an annotated string whose
 * point amount sits in its own colour span. RewardNotificationItem supplies that composable as its
 * content and adds delete as its only menu action.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.viewmodel.rememberObservedUsers

import cn.wildfirechat.message.RewardNotificationContent

import com.talbezo.zhiliao.data.entity.UiMessage

import cn.wildfirechat.remote.ChatManager

import ui.theme.LocalExtendedColors

@Composable
fun ItemRewardNotification(message: UiMessage) {
    // The cast throws if the content is any other type; the item class below is annotated for
    // RewardNotificationContent only.
    val content = message.message.content as RewardNotificationContent
    // listOfNotNull drops a null mid or uid, so the lookup only asks for ids that are set.
    val userInfos = rememberObservedUsers(
        userIds = listOfNotNull(content.mid, content.uid)
    )
    val annotatedString = buildAnnotatedString {
        // Only the group branch needs user names; one-to-one chats use fixed wording that names
        // neither party.
        if (content.isGroup) {
            val midUserInfo = userInfos[content.mid]
            val uidUserInfo = userInfos[content.uid]
            // Until both users are in the map the builder returns early, so the string stays empty
            // rather than showing half a sentence.
            if (midUserInfo == null || uidUserInfo == null)
                return@buildAnnotatedString
            // If the current user is uid, the line uses the received-from-mid wording, and if they
            // are mid, the sent-to-uid wording; otherwise a third-person sentence names both
            // users.
            if (content.uid == ChatManager.Instance().getUserId()) {
                // The name falls back from group alias to friend alias to display name, and ends
                // as an empty string when all three are null or empty.
                append(midUserInfo.groupAlias.orEmpty().ifEmpty { midUserInfo.friendAlias.orEmpty().ifEmpty { midUserInfo.displayName.orEmpty() } })
                append("向您打赏了")
                withStyle(SpanStyle(color = Color(0xFF07B6F5))) {
                    append("“${content.point}积分”")
                }
            } else if (content.mid == ChatManager.Instance().getUserId()) {
                append(uidUserInfo.groupAlias.orEmpty().ifEmpty { uidUserInfo.friendAlias.orEmpty().ifEmpty { uidUserInfo.displayName.orEmpty() } })
                append("已收到您的")
                withStyle(SpanStyle(color = Color(0xFF07B6F5))) {
                    append("“${content.point}积分”")
                }
                append("打赏")
            } else {
                val uidDisplayName = uidUserInfo.groupAlias.orEmpty().ifEmpty { uidUserInfo.friendAlias.orEmpty().ifEmpty { uidUserInfo.displayName.orEmpty() } }
                val midDisplayName = midUserInfo.groupAlias.orEmpty().ifEmpty { midUserInfo.friendAlias.orEmpty().ifEmpty { midUserInfo.displayName.orEmpty() } }

                append("“")
                append(uidDisplayName)
                append("”收到来自“")
                append(midDisplayName)
                append("”打赏了")
                withStyle(SpanStyle(color = Color(0xFF07B6F5))) {
                    append("“${content.point}积分”")
                }
            }
        } else {
            // Any uid other than the current user takes the sent-by-you wording, including the
            // case where neither id matches.
            if (content.uid == ChatManager.Instance().getUserId()) {
                append("对方向您打赏了")
                withStyle(SpanStyle(color = Color(0xFF07B6F5))) {
                    append("“${content.point}积分”")
                }
            } else {
                append("对方已收到您的")
                withStyle(SpanStyle(color = Color(0xFF07B6F5))) {
                    append("“${content.point}积分”")
                }
                append("打赏")
            }
        }
    }
    val extendedColors = LocalExtendedColors.current
    // chatMessageGesture sits on the full-width box, so the gesture area spans the whole row, not
    // just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .chatMessageGesture(message),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(15.dp),
            color = extendedColors.hintText,
            fontSize = 12.sp,
        )
    }
}

/** Chat item for reward notifications. */
@MessageContentType(RewardNotificationContent::class)
class RewardNotificationItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        ItemRewardNotification(message)
    }

    override fun MenuBuilder.addCustomMenus() {
        add(delete())
    }
}
