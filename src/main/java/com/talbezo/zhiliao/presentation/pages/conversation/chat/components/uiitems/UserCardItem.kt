/*
 * Draws two chat-bubble cards in Compose: a post preview card and a contact card. UserCardItem is
 * registered for CardMessageContent. Its Content calls ItemUserCard, which casts the message
 * content and passes it to UserCardContent, along with the chat gesture modifier. UserCardContent
 * shows the avatar, name and ID, and a tap on it pushes the user-info page. DynamicItemCard stands
 * alone: its caller supplies all the text and a click callback. In both cards, isSend picks the
 * square corner: the top end for sent bubbles and the top start for received ones.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.wildfirechat.message.CardMessageContent
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.data.entity.UiMessage
import app.userinfo.EnterSource
import app.route.Destination
import app.route.useNavState as currentBackStack
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors as LocalThemeColors
import app.util4.noRippleClickable as appClickable

@Composable
fun DynamicItemCard(
    coverUrl: String,
    contentText: String,
    nickname: String,
    timeText: String,
    avatarUrl: String? = null,
    isSend: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val colors = LocalThemeColors.current
    // One radius is shared by the three rounded corners of the bubble; RoundedCornerShape takes
    // topStart, topEnd, bottomEnd, bottomStart, so the zero argument is the square corner.
    val r = 12.dp
    val shape = if (isSend) {
        RoundedCornerShape(r, 0.dp, r, r)
    } else {
        RoundedCornerShape(0.dp, r, r, r)
    }

    // Clip comes before background so the fill follows the bubble shape; padding is applied before
    // the click handler in the chain.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .appClickable { onClick() },
    ) {
        // The title is a fixed string resource, not a parameter, and it is held to one line.
        Text(
            text = stringResource(R.string.wrocechat_text_na),
            fontSize = 14.sp,
            color = colors.cardTitle,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // 封面图（有地址时才显示）
        if (!coverUrl.isBlank()) {
            AsyncImage(
                model = coverUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.imagePlaceholder)
            )
            // This spacer sits inside the cover branch, so a blank coverUrl leaves no double gap
            // above the description.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // 中部：描述文本（最多2行）
        Text(
            text = contentText,
            fontSize = 15.sp,
            color = colors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
        Spacer(modifier = Modifier.height(8.dp))

        // 底部：作者 + 时间
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar appears only when the URL is non-null and not blank; its trailing spacer
            // is in the same branch, so the author line starts flush when there is no avatar.
            if (avatarUrl != null && !avatarUrl.isBlank()) {
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(colors.avatarPlaceholder)
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            // The author line joins the nickname and the time around a fixed label, for example
            // "Ann · 发布于 3h", and cuts long values with an ellipsis on a single line.
            Text(
                text = "$nickname · 发布于 $timeText",
                color = colors.textTertiary,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}


@Composable
fun ItemUserCard(message: UiMessage, isSend: Boolean){
    // The as cast throws if the content is any other type; the MessageContentType annotation on
    // UserCardItem routes only card messages here.
    val cardContent = message.message.content as CardMessageContent
    // The gesture modifier is passed as the base of UserCardContent's modifier chain, so it sits
    // ahead of the clip, background and click handler.
    UserCardContent(cardContent, isSend, Modifier.chatMessageGesture(message))

}


@Composable
fun UserCardContent(
    userCardContent: CardMessageContent,
    isSend: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalThemeColors.current
    // The back stack is read during composition and captured by the click lambda below.
    val backStack = currentBackStack()
    // Bubble shape
    val shape = if (isSend) {
        RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)
    } else {
        RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
    }

    Column(
        modifier = modifier
            .clip(shape)
            .background(colors.cardBackground)
            .padding(start = 11.dp, top = 10.dp, end = 14.dp, bottom = 8.dp)
            .appClickable {
                // A null target becomes an empty string, so a tap still navigates and does not
                // fail on null.
                val target = userCardContent.target.orEmpty()
                // The user-info destination is tagged with the NameCard source, so that page gets
                // this entry point.
                backStack.push(
                    Destination.UserInfoPage(
                        target,
                        EnterSource.NameCard
                    )
                )
            },
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar
            AsyncImage(
                model = userCardContent.portrait,
                contentDescription = "用户头像",
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Name & ID
            Column(
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // The fixed 120dp width caps how wide a long display name can push the bubble;
                // longer names end in an ellipsis.
                Text(
                    text = userCardContent.displayName.orEmpty(),
                    modifier = Modifier.width(120.dp),
                    color = colors.textPrimary,
                    fontSize = 17.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The ID line shows the card's name field after an "ID:" prefix, not the target
                // that navigation uses.
                Text(
                    text = "ID:${userCardContent.name}",
                    modifier = Modifier.padding(top = 2.dp),
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))
        // The divider splits the identity row from the footer label; the spacer sizes around it
        // are not equal (6dp above, 9dp below).
        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

        Spacer(modifier = Modifier.height(9.dp))

        Text(
            text = stringResource(R.string.wrocechat_visit_card),
            color = colors.textSecondary,
            fontSize = 12.sp,
        )
    }
}

/** Chat item for contact cards. */
@MessageContentType(CardMessageContent::class)
class UserCardItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        // isSend is inherited from MessageUiItem, and it decides which top corner of the bubble is
        // square.
        ItemUserCard(message, isSend)
    }

    /**
     * This adds four actions for card messages, in this order: forward, delete, multi-select, then
     * quote.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(forward())
        add(delete())
        add(multiSelect())
        add(quote())
    }
}
