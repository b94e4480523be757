/*
 * Renders the moment notification tabs for likes, tips and comments from paged entities. Each list
 * goes through NotifyList, which handles the empty case, the dividers and the append spinner. Each
 * entity is mapped into a UserMomentsNotifyItem, which UserMomentsNotifyListItem draws. The three
 * entity types are also turned into a MomentRecommendEntity through notifiedMoment. A tap can then
 * push the moment detail page with only the data the notification carries.
 */
package app.moments.notify

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.route.Destination
import app.route.NavState
import app.route.useNavState
import app.ui.components.EmptyState
import app.util4.DateFormatter
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendAuthorEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendMediaEntity
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity
import ui.theme.LocalExtendedColors

/** One row of a moment notification list; time is the creation time in epoch milliseconds, as text. */
data class UserMomentsNotifyItem(
    val itemId: String,
    val username: String,
    val avatarUrl: String,
    val subType: String,
    val time: String,
    val isAuthor: Boolean = false,
    val actionText: String,
    val contentText: String? = null,
    val quotedText: String? = null,
    val momentImageSnapshot: String? = null,
    val rewardPoints: Double? = null,
)

/** Centred empty-state placeholder showing text, 500 high. */
@Composable
fun UserMomentsNotifyEmpty(text: String, modifier: Modifier = Modifier) {
    /**
     * The fixed 500 height gives the box a definite area to centre the message in, whatever height
     * the parent offers.
     */
    Box(modifier.fillMaxWidth().height(500.dp), contentAlignment = Alignment.Center) {
        EmptyState(text = text, modifier = Modifier.fillMaxWidth())
    }
}

/** One tappable action: an icon followed by a label. */
@Composable
private fun UserMomentsNotifyAction(iconRes: Int, label: String, onClick: () -> Unit) {
    val colors = LocalExtendedColors.current
    Row(Modifier.noRippleClickable(onClick), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so the label alone carries the meaning.
        Image(painterResource(iconRes), null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(label, color = colors.textSecondary, fontSize = 13.sp)
    }
}

/**
 * A notification row: avatar, name (with the "作者" tag for the author), action and time, the
 * content, the tip (when showReward), the quoted text, the like/reply actions (when showActions)
 * and the moment's image snapshot at the end. A tap runs onAction.
 */
@Composable
fun UserMomentsNotifyListItem(
    item: UserMomentsNotifyItem,
    showActions: Boolean,
    showReward: Boolean,
    onAction: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtendedColors.current
    // The whole row, padding included, runs onAction.
    Row(modifier.fillMaxWidth().noRippleClickable(onAction).padding(15.dp, 14.dp), verticalAlignment = Alignment.Top) {
        AsyncImage(item.avatarUrl, null, Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text column the width left after the avatar and the optional
        // thumbnail. Long content therefore wraps instead of pushing the thumbnail off.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.username, color = colors.textPrimary, fontSize = 14.sp, lineHeight = 14.sp, fontWeight = FontWeight.Medium,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (item.isAuthor) {
                    Spacer(Modifier.width(6.dp))
                    // The tag is a 32 by 20 pill with a corner radius of 10. Every item the three
                    // lists below build passes isAuthor false, so they never draw it.
                    Box(Modifier.width(32.dp).height(20.dp).background(Color(0xFFEBF3FF), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                        Text("作者", color = colors.brand.primary, fontSize = 10.sp, lineHeight = 10.sp)
                    }
                }
            }
            Spacer(Modifier.height(3.dp))
            // time must parse as a Long of epoch milliseconds. toLong throws NumberFormatException
            // on any non-numeric text.
            Text(item.actionText + " " + DateFormatter.formatChatTime(item.time.toLong()), color = colors.textSecondary, fontSize = 12.sp, lineHeight = 12.sp)
            // Content appears only when non-null. Only the comment list supplies it; the like and
            // tip lists pass null.
            item.contentText?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = colors.textPrimary, fontSize = 14.sp)
            }
            // The tip row needs both showReward and a non-null rewardPoints. Double.toString
            // prints the amount as is, so a tip of five shows as 5.0.
            if (showReward) {
                item.rewardPoints?.let { reward ->
                    Spacer(Modifier.height(10.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("打赏金币：", color = colors.textPrimary, fontSize = 13.sp)
                        Text(reward.toString(), color = colors.brand.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
            item.quotedText?.let { quoted ->
                Spacer(Modifier.height(10.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.width(2.dp).height(15.dp).background(Color(0xFFDCDFE8), RoundedCornerShape(1.dp)))
                    Spacer(Modifier.width(8.dp))
                    // Quoted text is cut to two lines with an ellipsis, so long moment or comment
                    // text never grows the row beyond that.
                    Text(quoted, color = Color(0xFF666666), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
            if (showActions) {
                Spacer(Modifier.height(12.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    // Neither action has its own handler. Both call onAction, the same as tapping
                    // the row.
                    UserMomentsNotifyAction(R.drawable.ic_like, "赞", onAction)
                    UserMomentsNotifyAction(R.drawable.ic_reply, "回复", onAction)
                }
            }
        }
        // A null snapshot becomes empty text and blank text is skipped. The thumbnail and its
        // spacer therefore appear only for non-blank text.
        val thumbnail = item.momentImageSnapshot.orEmpty()
        if (thumbnail.isNotBlank()) {
            Spacer(Modifier.width(12.dp))
            AsyncImage(thumbnail, null, Modifier.size(60.dp).clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
        }
    }
}

/** The entity the detail page opens for a notification: only what the notification carries. */
private fun notifiedMoment(uuid: String, from: String, nickname: String, avatar: String, content: String, createdAt: String, snapshot: String) =
    MomentRecommendEntity(
        momentUuid = uuid, userId = from, content = content, createdAt = createdAt,
        medias = snapshot.takeIf { it.isNotBlank() }?.let { listOf(MomentRecommendMediaEntity(url = it, thumbnailUrl = it)) } ?: emptyList(),
        author = MomentRecommendAuthorEntity(userId = from, nickname = nickname, portrait = avatar),
    )

/**
 * The three converters pass the same fields to notifiedMoment, so likes, tips and comments open
 * the same kind of partial moment. The notifying user's id, nickname and avatar fill userId and
 * author. A non-blank snapshot becomes one media entry used as both url and thumbnail, and a blank
 * one leaves medias empty.
 */
fun MomentLikeNotificationEntity.toRecommendEntity() =
    notifiedMoment(momentUuid, fromUserId, fromUserNickname, fromUserAvatar, momentContent, createdAt, momentImageSnapshot)

fun MomentTipNotificationEntity.toRecommendEntity() =
    notifiedMoment(momentUuid, fromUserId, fromUserNickname, fromUserAvatar, momentContent, createdAt, momentImageSnapshot)

fun MomentCommentNotificationEntity.toRecommendEntity() =
    notifiedMoment(momentUuid, fromUserId, fromUserNickname, fromUserAvatar, momentContent, createdAt, momentImageSnapshot)

/** A paged notification list: the empty text when nothing loaded, a divider between rows, a spinner while more load. */
@Composable
private fun <T : Any> NotifyList(list: LazyPagingItems<T>, emptyText: String, key: (T) -> Any, row: @Composable (T, NavState) -> Unit) {
    val colors = LocalExtendedColors.current
    val nav = useNavState()
    // The empty text shows only when the refresh is not loading. A first load with no items
    // renders an empty list instead of flashing the text. A refresh error with no items does show
    // the text.
    if (list.itemCount == 0 && list.loadState.refresh !is LoadState.Loading) {
        UserMomentsNotifyEmpty(emptyText)
        return
    }
    LazyColumn(Modifier.fillMaxSize().background(Color.White)) {
        // peek reads without triggering a load, so computing keys fetches no pages, and a slot not
        // yet loaded falls back to its index. Keys must stay unique, since a lazy list rejects
        // duplicate keys.
        items(list.itemCount, key = { index -> list.peek(index)?.let(key) ?: index }) { index ->
            val item = list[index] ?: return@items
            // A divider goes above every row but the first, so n rows get n - 1 dividers.
            if (index != 0) HorizontalDivider(thickness = 0.5.dp, color = colors.dividerColor)
            row(item, nav)
        }
        // The spinner covers appends only. Refresh progress and append errors show nothing at the
        // end of the list.
        if (list.loadState.append is LoadState.Loading) {
            item { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = colors.text) } }
        }
    }
}

/** Likes of the user's moments and comments ("暂无点赞" when none); a tap opens the moment. */
@Composable
fun UserMomentsLikeList(notifications: LazyPagingItems<MomentLikeNotificationEntity>) =
    NotifyList(notifications, "暂无点赞", { it.id }) { n, nav ->
        val isCommentLike = n.commentId > 0L
        // A commentId above zero marks a like on a comment. For example, commentId 0 gives
        // "赞了你的动态" quoting the moment text, while commentId 42 gives "赞了你的评论" quoting the comment.
        // A blank quote is dropped, so no quote bar is drawn.
        val quoted = if (isCommentLike) n.commentContent else n.momentContent
        UserMomentsNotifyListItem(
            UserMomentsNotifyItem(n.id.toString(), n.fromUserNickname, n.fromUserAvatar, n.subType.toString(), n.createdAt, false,
                if (isCommentLike) "赞了你的评论" else "赞了你的动态", null, quoted.takeIf { it.isNotBlank() },
                n.momentImageSnapshot.takeIf { it.isNotBlank() }),
            showActions = false, showReward = false, onAction = { nav.push(Destination.MomentDetail(n.toRecommendEntity())) })
    }

/** Tips on the user's moments ("暂无打赏" when none), with the amount; a tap opens the moment. */
@Composable
fun UserMomentsRewardList(notifications: LazyPagingItems<MomentTipNotificationEntity>) =
    NotifyList(notifications, "暂无打赏", { it.id }) { n, nav ->
        UserMomentsNotifyListItem(
            UserMomentsNotifyItem(n.id.toString(), n.fromUserNickname, n.fromUserAvatar, n.type.toString(), n.createdAt, false,
                "打赏了你的动态", null, n.momentContent.takeIf { it.isNotBlank() }, n.momentImageSnapshot.takeIf { it.isNotBlank() }, n.tipAmount),
            showActions = false, showReward = true, onAction = { nav.push(Destination.MomentDetail(n.toRecommendEntity())) })
    }

/** Comments and replies on the user's moments ("暂无评论" when none), with the like/reply actions; a tap opens the moment. */
@Composable
fun UserMomentsCommentList(notifications: LazyPagingItems<MomentCommentNotificationEntity>) =
    NotifyList(notifications, "暂无评论", { it.id }) { n, nav ->
        UserMomentsNotifyListItem(
            UserMomentsNotifyItem(n.id.toString(), n.fromUserNickname, n.fromUserAvatar, n.type.toString(), n.createdAt, false,
                "评论了你的动态", n.commentContent.takeIf { it.isNotBlank() }, n.momentContent.takeIf { it.isNotBlank() },
                n.momentImageSnapshot.takeIf { it.isNotBlank() }),
            showActions = true, showReward = false, onAction = { nav.push(Destination.MomentDetail(n.toRecommendEntity())) })
    }
