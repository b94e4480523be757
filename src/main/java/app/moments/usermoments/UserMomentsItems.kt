/*
 * Builds the moments profile page as items inside an outer lazy list. Another user's page gets a
 * cover item and a single feed item. One's own page gets a header with avatar and name, a tab row
 * and a pager holding the feed and three notification lists. Both paths size the nested content
 * with feedHeight, from the outer list's height and the header's pixel height. Both feeds go
 * through UserMomentsFeed, whose per-moment menu is driven by one selected-moment state.
 */
package app.moments.usermoments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.moment.detail.MomentItem
import app.moment.detail.ShareMomentAction
import app.moments.notify.UserMomentsCommentList
import app.moments.notify.UserMomentsLikeList
import app.moments.notify.UserMomentsRewardList
import app.moments.viewmodel.MomentsViewModel
import app.moments.viewmodel.UserMomentsViewModel
import app.moments.widgets.MomentTabRow
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.NavState
import app.route.useNavState
import app.ui.components.EmptyState
import app.userinfo.UserInfoResult
import app.util4.noRippleClickable
import coil3.compose.AsyncImage
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity
import com.talbezo.zhiliao.data.entity.MomentNotificationStatEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity
import kotlinx.coroutines.CoroutineScope
import ui.theme.ThemeColors
import widget.ActionSheet

/** A user-info result on the moments page: only a missing user is toasted and leaves the page. */
internal suspend fun handleUserInfoEvent(context: Context, navState: NavState, event: UserInfoResult) =
    EventToastCollector(context, navState).handleState(event)

/** Header action of another user's page: the records icon, shown only when the page is one's own. */
@Composable
internal fun OtherUserHeaderActions(userId: String?, profileUiState: ProfileUiState, contentColor: Color) {
    // rememberUpdatedState gives a State that always holds the latest profileUiState. Anything
    // keeping that State reads current values, even code that captured it in an earlier
    // composition.
    val profileState = rememberUpdatedState(profileUiState)
    RecordsButtonContent(userId.orEmpty(), profileState, contentColor).Content()
}

/** Header action of one's own page: the records icon picks a new cover image. */
@Composable
internal fun SelfHeaderActions(contentColor: Color, context: Context, profileViewModel: ProfileViewModel) =
    RecordsButtonContent2(contentColor, context, profileViewModel)

/** The 230 high cover: the moments background, or the bundled placeholder without one. */
@Composable
private fun MomentsCover(backgroundUrl: String?, colors: ThemeColors, hasItems: Boolean) {
    Box(Modifier.fillMaxWidth().height(230.dp)) {
        // Only null falls back to the bundled image. Any non-null URL, even an empty or broken
        // one, goes to AsyncImage.
        if (backgroundUrl != null) {
            AsyncImage(backgroundUrl, null, Modifier.fillMaxWidth().height(230.dp), contentScale = ContentScale.Crop)
        } else {
            Image(painterResource(R.drawable.moments_cover_default), null, Modifier.fillMaxWidth().height(230.dp), contentScale = ContentScale.Crop)
        }
        // Rounded strip joining the cover to the list below.
        Box(
            Modifier.fillMaxWidth().height(20.dp).clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(if (hasItems) colors.feedBackground else colors.palette.background).align(Alignment.BottomCenter)
        )
    }
}

/** Height left for the feed under the header: the list's height less headerHeightPx; the viewport's when none is left. */
private fun feedHeight(density: Density, listHeight: Float, headerHeightPx: Float): Dp {
    // Example: listHeight 2000 px and headerHeightPx 300 px give 1700 px, which is 850.dp at
    // density 2. A difference of zero or less returns 0.dp, which callers take as the cue to use
    // fillParentMaxHeight instead.
    val diff = listHeight - headerHeightPx
    return if (diff > 0) with(density) { diff.toDp() } else 0.dp
}

/**
 * A user's moments as cards; the reward action shows when tips are enabled, a tap opens the moment (deleting it
 * there refreshes the list). The more icon opens the menu: share, copy, report, and delete where onDelete is given.
 */
@Composable
private fun UserMomentsFeed(moments: LazyPagingItems<MomentRecommendEntity>, viewModel: MomentsViewModel, tipEnabled: Boolean, onTip: (MomentRecommendEntity) -> Unit,
                            onDelete: ((MomentRecommendEntity) -> Unit)? = null) {
    val navState = useNavState()
    val context = LocalContext.current
    // selected drives the menu: null hides it, the more icon sets it, and dismissing or choosing
    // clears it.
    var selected by remember { mutableStateOf<MomentRecommendEntity?>(null) }
    // The empty text shows only when not refreshing, so a first load renders an empty list
    // instead. The early return also means no menu can open while the list is empty.
    if (moments.itemCount == 0 && moments.loadState.refresh !is LoadState.Loading) {
        EmptyState(text = "暂无动态", modifier = Modifier.fillMaxWidth().padding(top = 60.dp))
        return
    }
    // The feed scrolls on its own inside the outer list, which is why callers give its container a
    // bounded height.
    LazyColumn(Modifier.fillMaxSize()) {
        items(moments.itemCount) { index ->
            moments[index]?.let { moment ->
                MomentItem(moment, viewModel, navState, liked = tipEnabled, onRewardClick = { onTip(moment) }, onMoreClick = { selected = moment },
                    onCommentClick = { navState.push(Destination.MomentDetail(moment) { moments.refresh() }) })
            }
        }
    }
    // The menu's order fixes the positions below; report and delete are marked.
    val target = selected ?: return
    // Menu positions are 0 share, 1 copy, 2 report and 3 delete, the last present only with
    // onDelete. selected is cleared before acting, and target keeps the chosen moment for the
    // action.
    ActionSheet(true, listOfNotNull("分享给好友/群聊", "复制", "举报", "删除".takeIf { onDelete != null }), onDismiss = { selected = null }, onSelect = { index ->
        selected = null
        when (index) {
            0 -> navState.push(Destination.SelectContactOrGroup(onSelect = ShareMomentAction(target, context)))
            // The as? cast and the safe call skip copying when no clipboard service comes back.
            // The moment's content is copied as plain text labelled "moment".
            1 -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("moment", target.content))
            2 -> navState.push(Destination.ReportCenter(target.momentUuid, target.userId))
            // Position 3 exists only when onDelete is non-null, so this branch runs only with a
            // delete handler.
            3 -> onDelete?.invoke(target)
        }
    }, dangerIndices = setOf(2, 3))
}

/** Another user's page: the cover, then their moments filling the height left under the header. */
internal fun LazyListScope.otherUserMomentsItems(
    backgroundUrl: String?,
    recommendItems: LazyPagingItems<MomentRecommendEntity>,
    colors: ThemeColors,
    density: Density,
    headerHeightPx: Float,
    listHeight: Float,
    viewModel: MomentsViewModel,
    userId: String,
    tipEnabled: Boolean,
    onTip: (MomentRecommendEntity) -> Unit,
) {
    // The strip's colour follows whether the feed has items, to match the background beneath it.
    item { MomentsCover(backgroundUrl, colors, recommendItems.itemCount > 0) }
    item {
        val height = feedHeight(density, listHeight, headerHeightPx)
        // A scrolling list nested in a lazy item needs a bounded height. It gets the computed
        // height when positive, otherwise the outer list's viewport height.
        Box(if (height > 0.dp) Modifier.fillMaxWidth().height(height) else Modifier.fillMaxWidth().fillParentMaxHeight()) {
            UserMomentsFeed(recommendItems, viewModel, tipEnabled, onTip)
        }
    }
}

/**
 * One's own page: the cover with avatar, name and "编辑资料", the tabs (动态/评论/点赞/打赏) unless they
 * stick under the header, and the pager of the feed and the comment, like and tip notifications.
 */
internal fun LazyListScope.selfMomentsItems(
    colors: ThemeColors,
    backgroundUrl: String?,
    navState: NavState,
    portrait: String,
    isMember: Boolean?,
    name: String,
    isPremiumNumber: Boolean?,
    displayName: String,
    tabs: List<String>,
    pagerState: PagerState,
    tipEnabled: Boolean,
    scope: CoroutineScope,
    notificationStat: MomentNotificationStatEntity?,
    showTabs: Boolean,
    tabsOffset: Float,
    onTabsOffsetChange: (Float) -> Unit,
    density: Density,
    headerHeightPx: Float,
    listHeight: Float,
    recommendItems: LazyPagingItems<MomentRecommendEntity>,
    viewModel: MomentsViewModel,
    userId: String,
    isSelf: Boolean,
    userMomentsViewModel: UserMomentsViewModel,
    commentItems: LazyPagingItems<MomentCommentNotificationEntity>,
    likeItems: LazyPagingItems<MomentLikeNotificationEntity>,
    tipItems: LazyPagingItems<MomentTipNotificationEntity>,
    onTip: (MomentRecommendEntity) -> Unit,
) {
    item {
        Box {
            MomentsCover(backgroundUrl, colors, recommendItems.itemCount > 0)
            Row(Modifier.align(Alignment.BottomStart).padding(start = 15.dp, bottom = 28.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(portrait, null, Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(10.dp))
                Column(Modifier.weight(1f)) {
                    // isMember is nullable. Only true gives the gold name; false and null both
                    // give white.
                    Text(displayName, color = if (isMember == true) Color(0xFFFFD700) else Color.White, fontSize = 18.sp)
                    // The second line shows name only when it is non-blank and differs from
                    // displayName, so the same text never appears twice.
                    if (name.isNotBlank() && name != displayName) Text(name, color = Color.White, fontSize = 12.sp)
                }
                Text("编辑资料", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(end = 15.dp).noRippleClickable(MomentActionHandler(navState)))
            }
        }
    }
    item {
        // The tabs sit here until the list scrolls past the header; then the page shows them under it.
        if (!showTabs) {
            // Badges line up with the tabs: none on the feed, then the comment and like unread
            // counts, plus tips only when tipEnabled. A missing stat shows zeros. With tips off
            // the list has three entries, with tips on four.
            MomentTabRow(
                tabs = tabs,
                selectedIndex = pagerState.currentPage,
                pageOffsetFraction = pagerState.currentPageOffsetFraction,
                badgeCounts = listOf(null, notificationStat?.commentUnreadCount ?: 0, notificationStat?.likeUnreadCount ?: 0) +
                    if (tipEnabled) listOf(notificationStat?.tipUnreadCount ?: 0) else emptyList(),
                onTabClick = ScrollToPageHandler(scope, pagerState),
                modifier = Modifier.background(colors.cardBackground),
            )
        } else {
            // Holds 44 of space where the row was, so the items below keep their positions while
            // the row is shown under the header.
            Spacer(Modifier.fillMaxWidth().height(44.dp))
        }
    }
    item {
        // The same sizing rule as another user's page applies: the pager gets the height left
        // under the header, or the viewport's when none is left.
        val height = feedHeight(density, listHeight, headerHeightPx)
        HorizontalPager(pagerState, if (height > 0.dp) Modifier.fillMaxWidth().height(height) else Modifier.fillMaxWidth().fillParentMaxHeight()) { page ->
            when (page) {
                // Delete is offered only when isSelf, since takeIf turns the handler into null
                // otherwise. The callback passed to deleteMoment refreshes the feed so the removed
                // moment drops out.
                0 -> UserMomentsFeed(recommendItems, viewModel, tipEnabled, onTip,
                    onDelete = { moment: MomentRecommendEntity -> userMomentsViewModel.deleteMoment(moment.momentUuid) { recommendItems.refresh() } }.takeIf { isSelf })
                1 -> UserMomentsCommentList(commentItems)
                2 -> UserMomentsLikeList(likeItems)
                else -> UserMomentsRewardList(tipItems)
            }
        }
    }
}
