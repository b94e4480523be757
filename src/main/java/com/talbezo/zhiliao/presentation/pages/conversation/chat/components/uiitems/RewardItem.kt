/*
 * Renders a chat bubble for a reward message and registers it as the chat item for that content
 * type. ItemReward reads the reward content and the current user id, then chooses the title,
 * background and corner shape from them. The bubble shows an icon, the point amount, a title line,
 * a divider and a footer string. Tapping the bubble opens the reward detail destination.
 * RewardItem supplies this bubble as its content and adds a delete entry to the message menu.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

import com.talbezo.zhiliao.presentation.pages.conversation.chat.annotation.MessageContentType

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.message.RewardMessageContent
import com.talbezo.zhiliao.data.entity.UiMessage
import app.util4.noRippleClickable as clickableNoRipple
import app.route.Destination as Route
import app.route.useNavState as rememberNavState
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun ItemReward(message: UiMessage, isSend: Boolean) {
    // The cast throws if the message content is not a RewardMessageContent; RewardItem is
    // registered only for that content type.
    val rewardMessageContent = message.message.content as RewardMessageContent
    val uid = ChatManager.Instance().getUserId()
    val navState = rememberNavState()
    val colors = LocalExtendedColors.current

    // If the current user matches either uid or mid, the title is a fixed prefix plus the display
    // name looked up for uid; otherwise it is a fixed group label. The name is always looked up
    // for uid, even when the match was on mid.
    val title = if (uid == rewardMessageContent.uid || uid == rewardMessageContent.mid) "打赏给${ChatManager.Instance().getUserDisplayName(rewardMessageContent.uid)}" else "群好友打赏"

    // This test differs from the title's: it checks uid but not mid, and also isSend. For example,
    // a received message where the current user equals only mid gets the named title but the
    // background colour.
    val bgColor = if (uid.equals(rewardMessageContent.uid) || isSend) colors.surface else colors.background

    // The corner next to the sender's avatar stays square
    val shape = if (isSend) RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp) else RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)

    // Order matters: clip comes before background so the fill follows the rounded shape, and
    // padding comes after background so the padding is filled too. The whole padded area handles
    // the tap.
    Column(modifier = Modifier.clip(shape).background(color = bgColor).padding(horizontal = 16.dp, vertical = 10.dp).clickableNoRipple {
        // The whole content object is passed to the detail destination, not just an id.
        navState.push(Route.RewardDetail(rewardMessageContent))
    }.chatMessageGesture(message = message)) {
        Row(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_reward),
                contentDescription = "奖励图标",
                modifier = Modifier.size(46.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The amount and the label sit on one bottom-aligned row. The top padding on
                    // the amount nudges it relative to the smaller label.
                    Text(
                        text = rewardMessageContent.point.toString(),
                        modifier = Modifier.padding(top = 3.dp),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // This size comes from dpToSp, so it follows screen density but not the user's
                    // font scale, unlike the 12.sp texts.
                    Text(
                        text = "金币",
                        color = Color.White,
                        fontSize = dpToSp(Modifier, 12.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The fixed 130 dp width together with maxLines 1 makes long titles end in an
                // ellipsis rather than widening the bubble.
                Text(
                    text = title,
                    modifier = Modifier.width(130.dp).padding(top = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        // Halving the vertical scale makes the 1 dp line draw about half as thick without changing
        // the space it takes in layout.
        HorizontalDivider(
            modifier = Modifier.scale(scaleX = 1f, scaleY = 0.5f),
            thickness = 1.dp,
            color = colors.divider
        )
        Spacer(modifier = Modifier.height(9.dp))
        Text(
            text = stringResource(R.string.reward_footer),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

/** [dp] as a font size that draws as large as that many dp (the modifier is not used). */
@Composable
private fun dpToSp(modifier: Modifier, dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/** Chat item for reward (tip) messages; they cannot be multi-selected. */
@MessageContentType(RewardMessageContent::class)
class RewardItem(message: UiMessage) : MessageUiItem(message) {
    @Composable
    override fun Content() {
        // isSend is passed through so the bubble picks its shape and colour.
        ItemReward(message, isSend)
    }

    /**
     * The delete action is added to the message menu here.
     */
    override fun MenuBuilder.addCustomMenus() {
        add(delete())
    }
}
