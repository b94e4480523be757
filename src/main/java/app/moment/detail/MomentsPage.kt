/*
 * Builds the moments screen: a four-tab pager with a recommended feed, a city feed, a
 * nearby-people list and a topic list, plus the reward, payment-password, real-name and
 * more-actions dialogs. MomentsPage owns the view models and every dialog flag and passes
 * callbacks down, so the list composables only report taps, pulls and scroll positions back up.
 * Feed cards take like state from MomentsViewModel.likeStates, seeded from each entity and keyed
 * by momentUuid, so cards for the same moment read the same entry. Rewarding runs in a fixed
 * order: a card tap sets the target, the amount dialog picks an amount, then either the
 * payment-password dialog or a prompt to set one appears. Only the password dialog calls
 * tipMoment. Nearby coordinates come from LocationStore when cached, otherwise from one fresh fix
 * taken after the runtime permission is granted.
 */
package app.moment.detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cn.wildfirechat.model.UserInfo
import coil3.compose.AsyncImage
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse
import com.talbezo.zhiliao.data.entity.TopicEntity
import widget.ActionSheet
import widget.PromptDialog as ConfirmDialog
import app.ui.components.BadgeText as CountBadge
import app.ui.components.EmptyState as EmptyView
import app.ui.components.PagerTabRow as MomentsTabRow
import app.ui.components.PayPasswordDialog
import app.ui.components.StatusBarStyle as StatusBarIcons
import app.moments.viewmodel.MomentDetailViewModel as MomentActionViewModel
import app.moments.viewmodel.MomentsViewModel
import app.moments.viewmodel.NearbyUsersViewModel as NearbyViewModel
import kotlinx.coroutines.launch
import level.LevelBadge
import app.location.LocationStore
import app.route.NavState
import app.route.Destination as Route
import app.route.useNavState as rememberNavState
import app.userinfo.EnterSource
import app.moment.detail.NameTruncateKt.truncateName as formatDisplayName
import app.profile.ProfileViewModel as UserViewModel
import com.talbezo.zhiliao.R
import app.chat.list.RewardBottomSheet as RewardDialog
import app.viewmodel.ThemeMode
import ui.theme.AppTheme
import ui.theme.LocalExtendedColors as LocalAppColors
import app.util4.MemberLevelStyle as MemberStyle
import app.util4.PermissionKit as PermissionHelper
import app.util4.noRippleClickable
import app.torratra.PointsViewModel as WalletViewModel

/**
 * 附近用户列表项：头像、昵称、性别、距离、ID、签名
 */
@Composable
fun NearbyUserItem(
    user: NearbyUserItemResponse,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    // The whole row is tappable without a ripple, and the tap goes straight to onClick; the row
    // keeps no state of its own.
    Row(
        modifier = Modifier
            .background(colors.pageBackground)
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The default avatar drawable is used both while the portrait loads and when loading
        // fails; the 64dp square crops the image to fill it.
        AsyncImage(
            model = user.portrait,
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(R.drawable.ic_avatar_default),
            error = painterResource(R.drawable.ic_avatar_default),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = user.nickname,
                    color = colors.textPrimary,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Only the exact strings MALE and FEMALE get a badge; any other gender value draws
                // no badge and adds no 6dp gap after the nickname.
                if (user.gender == "MALE") {
                    Spacer(modifier = Modifier.width(6.dp))
                    Box(
                        modifier = Modifier
                            .size(24.dp, 14.dp)
                            .background(Color(0xFF07B6F5), RoundedCornerShape(percent = 100)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_gender_male),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp)
                        )
                    }
                } else if (user.gender == "FEMALE") {
                    Spacer(modifier = Modifier.width(6.dp))
                    Box(
                        modifier = Modifier
                            .size(24.dp, 14.dp)
                            .background(Color(0xFFFF92ED), RoundedCornerShape(percent = 100)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_gender_female),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp)
                        )
                    }
                }
                // The weighted spacer pushes the distance text to the row's right edge, after the
                // nickname and any badge.
                Spacer(modifier = Modifier.weight(1f))
                // A blank distance is left out entirely, so the top row then holds only the name
                // and badge.
                if (!user.distanceText.isBlank()) {
                    Text(
                        text = user.distanceText,
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = "ID:${user.uniqueNumber}",
                color = colors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(4.dp))
            // An empty signature falls back to a fixed slogan; ifEmpty does not catch a
            // whitespace-only signature, which is shown as it is.
            Text(
                text = user.signature.ifEmpty { "悦享为您的安全隐私社交保驾护航～" },
                color = colors.textSecondary,
                fontSize = 12.sp,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * The preview renders a default-constructed response in the light theme, so it shows whatever
 * defaults that class gives.
 */
@Preview(showBackground = true)
@Composable
fun NearbyUserItemPreview() {
    AppTheme(themeMode = ThemeMode.LIGHT) {
        NearbyUserItem(user = NearbyUserItemResponse(), onClick = {})
    }
}

/**
 * 附近的人列表：首次进入无数据时请求定位，下拉刷新重新定位并加载
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NearbyUsersList(
    viewModel: NearbyViewModel,
    onItemClick: (NearbyUserItemResponse) -> Unit
) {
    // users and isLoading from this state decide which of three bodies is drawn: the permission
    // prompt, the empty text, or the list.
    val uiState by viewModel.state.collectAsState()
    val colors = LocalAppColors.current
    // The cast throws if the composition is hosted outside a ComponentActivity; both the
    // permission helper and the location manager are given this activity.
    val activity = LocalContext.current as ComponentActivity
    // locationGranted starts false, so an empty list shows the permission prompt until
    // requestLocation either finds cached coordinates or is granted permission.
    var locationGranted by remember { mutableStateOf(false) }
    var latitude by remember { mutableStateOf(0.0) }
    var longitude by remember { mutableStateOf(0.0) }
    val pullState = rememberPullToRefreshState()
    // isRefreshing drives the pull indicator. onRefresh sets it; a denied permission, a failed fix
    // or the end of a load clears it.
    var isRefreshing by remember { mutableStateOf(false) }

    // 优先使用已缓存的坐标，否则申请定位权限后发起一次定位
    fun requestLocation(onLocation: (Double, Double) -> Unit) {
        // Cached coordinates in LocationStore win and skip the permission request entirely. On
        // that path locationGranted is set, so the list and pull-to-refresh stay available.
        val cachedLatitude = LocationStore.latitude.value
        val cachedLongitude = LocationStore.longitude.value
        if (cachedLatitude != null && cachedLongitude != null) {
            locationGranted = true
            onLocation(cachedLatitude, cachedLongitude)
            return
        }
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The helper's callback receives one boolean for both permissions; false stops here and
        // the location SDK is never touched.
        PermissionHelper.request(PermissionHelper.build(activity, permissions)) { allGranted ->
            if (!allGranted) {
                // Denial keeps the prompt showing when the list is empty and also stops a pull
                // indicator that onRefresh may have started.
                locationGranted = false
                isRefreshing = false
                return@request
            }
            locationGranted = true
            // Privacy consent is set on the location SDK before the manager instance is fetched
            // and the request is built.
            TencentLocationManager.setUserAgreePrivacy(true)
            val manager = TencentLocationManager.getInstance(activity)
            val request = TencentLocationRequest.create()
            request.isGpsFirst = true
            val listener = object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                    // Only a successful result with a non-null location reaches onLocation; any
                    // error code just stops the refresh indicator and leaves the current list in
                    // place.
                    if (error == TencentLocation.ERROR_OK && location != null) {
                        latitude = location.latitude
                        longitude = location.longitude
                        onLocation(location.latitude, location.longitude)
                    } else {
                        isRefreshing = false
                    }
                    // The listener unregisters itself after its first callback, success or not, so
                    // each request leads to at most one viewModel.refresh.
                    manager.removeUpdates(this)
                }

                // Status updates are ignored; only the final location result is used.
                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                }
            }
            // The request asks for one fresh fix, GPS first, with callbacks delivered on the main
            // looper, so the Compose state writes in the listener happen on the UI thread.
            manager.requestSingleFreshLocation(request, listener, Looper.getMainLooper())
        }
    }

    // Keyed on isLoading: when a load ends while a pull is active, the indicator is cleared.
    // Example: a pull sets isRefreshing, refresh turns isLoading true and then false, and that
    // second change ends the spinner.
    LaunchedEffect(uiState.isLoading) {
        if (isRefreshing && !uiState.isLoading) {
            isRefreshing = false
        }
    }
    // Runs on first composition only, and locates only when there are no users yet, so a view
    // model that already holds users keeps its list without a new fix.
    LaunchedEffect(Unit) {
        if (uiState.users.isEmpty()) {
            requestLocation { lat, lng -> viewModel.refresh(lat, lng) }
        }
    }

    // Early return: with no permission and nothing to show, the pull box is not composed at all,
    // so this screen offers no pull to retry.
    if (!locationGranted && uiState.users.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            EmptyView("", "请开启定位权限")
        }
        return
    }

    // A pull takes the same path as first entry: cached coordinates or one fresh fix, then
    // viewModel.refresh with those coordinates.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            requestLocation { lat, lng -> viewModel.refresh(lat, lng) }
        },
        modifier = Modifier.fillMaxSize(),
        state = pullState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                color = colors.colorScheme.primary
            )
        }
    ) {
        // The empty text appears only when no load is running; while loading, an empty LazyColumn
        // sits under the indicator.
        if (uiState.users.isEmpty() && !uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                EmptyView("", "暂无附近的人")
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(uiState.users) { user ->
                    NearbyUserItem(user = user, onClick = { onItemClick(user) })
                    // A half-dp spacer in the background color serves as the divider after every
                    // row, including the last.
                    Spacer(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(colors.colorScheme.background))
                }
            }
        }
    }
}

/**
 * 动态卡片：作者信息、话题、正文、图片宫格、时间地点、群聊入口和操作栏
 */
@Composable
fun MomentItem(
    moment: MomentRecommendEntity,
    viewModel: MomentsViewModel,
    navState: NavState,
    liked: Boolean,
    onRewardClick: () -> Unit,
    onMoreClick: () -> Unit,
    onCommentClick: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    // Like state lives in the view model's likeStates map keyed by momentUuid; an entry there
    // overrides the entity's liked and likeCount, so a toggle shows without the list item itself
    // changing.
    val likeStates by viewModel.likeStates.collectAsState()
    val state = likeStates[moment.momentUuid]
    // Until the map has an entry for this uuid, the entity's own liked flag and count are used.
    val likedCurrent = state?.liked ?: moment.liked
    val likeCountCurrent = state?.likeCount ?: moment.likeCount
    val author = moment.author
    // A missing author counts as neither member nor premium; the name then falls back to the raw
    // userId and the member level to 0.
    val isMember = author?.isMember == true
    val isPremiumNumber = author?.isPremiumNumber == true
    val authorName = author?.nickname ?: moment.userId
    val memberType = author?.memberType ?: "NONE"
    val memberLevel = author?.memberLevel ?: 0
    // Seeds the map with the entity values, once per uuid; because it is keyed on momentUuid, a
    // slot reused for a different moment seeds again.
    LaunchedEffect(moment.momentUuid) {
        viewModel.seedLikeState(moment.momentUuid, moment.liked, moment.likeCount)
    }
    // A tap anywhere on the card body calls onCommentClick; the more icon, topic chip, join button
    // and action items each have their own tap handlers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground)
            .padding(15.dp)
            .noRippleClickable { onCommentClick() }
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.size(42.dp).clip(RoundedCornerShape(6.dp))) {
                AsyncImage(
                    model = moment.author?.portrait,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Members get a name color from MemberStyle based on their level; everyone
                    // else uses the body text color.
                    Text(
                        text = authorName,
                        color = if (isMember) MemberStyle.nameColor(memberLevel) else colors.bodyText,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (isPremiumNumber) {
                        Spacer(modifier = Modifier.width(6.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_premium_number),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp)
                        )
                    }
                    if (isMember) {
                        Spacer(modifier = Modifier.width(6.dp))
                        // memberType VIP picks the VIP icon set; any other type on a member,
                        // including the NONE default, falls to the SVIP set.
                        Image(
                            painter = painterResource(
                                if (memberType == "VIP") MemberStyle.vipIcon(memberLevel) else MemberStyle.svipIcon(memberLevel)
                            ),
                            contentDescription = null,
                            modifier = Modifier.height(14.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(2.dp))
                // 靓号使用红色 ID 标签
                val idBackground = if (isPremiumNumber) Color(0xFFFFF3F3) else colors.colorScheme.primaryContainer
                val idColor = if (isPremiumNumber) Color(0xFFFF3C3C) else colors.hintText
                Row {
                    // Level defaults to 1 when there is no author, and the ID label then reads ID:
                    // followed by nothing.
                    LevelBadge(moment.author?.level ?: 1)
                    Spacer(modifier = Modifier.width(4.dp))
                    Box(
                        modifier = Modifier
                            .background(idBackground, RoundedCornerShape(2.dp))
                            .padding(horizontal = 3.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = "ID:${moment.author?.uniqueNumber ?: ""}",
                            color = idColor,
                            fontSize = 10.sp,
                            lineHeight = 10.sp
                        )
                    }
                }
            }
            // The more icon only calls onMoreClick; the caller decides what sheet, if any, opens.
            Image(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = "",
                modifier = Modifier.size(20.dp).noRippleClickable { onMoreClick() }
            )
        }
        val topic = moment.topic
        // The topic chip appears only for a non-blank title; a tap builds a TopicEntity from the
        // topic's id, title and icon for the topic detail route.
        if (topic != null && !topic.title.isBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(Color(0xFFEBF7FF), RoundedCornerShape(14.dp))
                    .height(28.dp)
                    .padding(horizontal = 10.dp)
                    .noRippleClickable {
                        navState.navigate(Route.TopicDetail(TopicEntity(topic.topicId, topic.title, topic.icon)))
                    },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_topic),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = topic.title,
                        color = colors.colorScheme.primary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 正文内容
        if (moment.content.isNotEmpty()) {
            // Body text is cut at five lines with an ellipsis and is skipped entirely when empty.
            Text(
                text = moment.content,
                color = colors.bodyText,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }
        // 媒体内容网格，每行 3 个，不足用空白补齐
        if (moment.medias.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // chunked(3) splits the media into rows of three. Example: 4 items give rows of 3
                // and 1, and the second row adds two weighted spacers so its one cell keeps a
                // third of the width instead of stretching.
                moment.medias.chunked(3).forEach { row ->
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        row.forEach { m ->
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                                    .clip(RoundedCornerShape(6.dp))
                            ) {
                                AsyncImage(
                                    model = m.url,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(6.dp)),
                                    contentScale = ContentScale.Crop
                                )
                                // mediaType 2 gets a centered play icon over the thumbnail; other
                                // types show only the image.
                                if (m.mediaType == 2) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_video_play),
                                        contentDescription = null,
                                        modifier = Modifier.align(Alignment.Center).size(24.dp)
                                    )
                                }
                            }
                        }
                        // 3 - row.size is 0 for full rows and 1 or 2 only for a short last row.
                        repeat(3 - row.size) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        // 时间 · 距离 · 地点（无地点时显示城市）
        val builder = StringBuilder()
        // Example: time 3 min, distance 1.2km, blank poiName and city X give 3 min · 1.2km · X;
        // when both poiName and city are set, only poiName is shown.
        builder.append(moment.formattedTime)
        if (!moment.distanceText.isBlank()) {
            builder.append(" · ").append(moment.distanceText)
        }
        if (!moment.poiName.isBlank()) {
            builder.append(" · ").append(moment.poiName)
        } else if (!moment.city.isBlank()) {
            builder.append(" · ").append(moment.city)
        }
        Text(
            text = builder.toString(),
            color = colors.hintText,
            fontSize = 11.sp,
            lineHeight = 11.sp
        )
        // The group block appears only for a non-blank group name; the group!! reads below rely on
        // this check having found a group.
        val groupName = moment.group?.name
        if (!groupName.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.groupBackground, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = moment.group!!.avatar,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = moment.group!!.name ?: "",
                        color = colors.groupTitle,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val description = moment.group!!.description
                    // A blank description shows fixed placeholder text instead.
                    Text(
                        text = if (description.isBlank()) "暂无群介绍" else description,
                        color = colors.hintText,
                        fontSize = 11.sp,
                        lineHeight = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The join button only navigates to group detail with the groupId; no joining
                // happens here.
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .width(65.dp)
                        .background(Color(0xFFE1F3FF), RoundedCornerShape(6.dp))
                        .noRippleClickable { navState.navigate(Route.GroupDetail(moment.group!!.groupId)) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "加入", color = colors.colorScheme.primary, fontSize = 13.sp)
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ActionItem's count parameter takes a drawable id. A like tap sends the inverse of
            // the state currently shown, and zero likes shows a label instead of 0.
            ActionItem(
                count = if (likedCurrent) R.drawable.ic_liked else R.drawable.ic_like,
                text = if (likeCountCurrent > 0) likeCountCurrent.toString() else "点赞",
                onClick = { viewModel.toggleLike(moment.momentUuid, !likedCurrent) }
            )
            ActionItem(
                count = R.drawable.ic_comment,
                text = if (moment.commentCount > 0) moment.commentCount.toString() else "评论",
                onClick = { onCommentClick() }
            )
            // The liked parameter gates the reward action: callers pass their isRefreshingFlag,
            // which MomentsPage sets from showReward.
            if (liked) {
                ActionItem(count = R.drawable.ic_reward, text = "打赏", onClick = { onRewardClick() })
            }
            // The fixed 100dp box takes the last slot, so SpaceBetween does not push the final
            // action to the far right edge.
            Box(modifier = Modifier.width(100.dp))
        }
    }
}

/**
 * 瀑布流样式的动态项：封面图按比例自适应高度，下方为正文、作者和点赞
 */
@Composable
fun MomentItemStaggered(
    moment: MomentRecommendEntity,
    viewModel: MomentsViewModel,
    onClick: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    rememberNavState()
    // Reads the same likeStates map as MomentItem, so like toggles agree between both card styles
    // for the same uuid.
    val likeStates by viewModel.likeStates.collectAsState()
    val mediaCount = moment.medias.size
    val first = moment.medias.firstOrNull()
    // 单图按原始宽高比（限制在 0.5-2.0，宽高缺失时为 0.75），其余情况为 1
    val placeholderAspectRatio = remember(first?.id, first?.width, first?.height, mediaCount) {
        // Recomputed only when the first media's id or size or the media count changes. Example:
        // one 1080x1920 image gives 0.5625, inside 0.5–2.0, so it is kept; 4000x1000 gives 4.0,
        // clamped to 2.0; two or more media always use 1.
        when (mediaCount) {
            0 -> 1f
            1 -> {
                // A missing width or height becomes 0, which sends the single-image case to the
                // 0.75 default.
                val width = (first?.width ?: 0).toFloat()
                val height = (first?.height ?: 0).toFloat()
                if (width > 0f && height > 0f) (width / height).coerceIn(0.5f, 2.0f) else 0.75f
            }
            else -> 1f
        }
    }
    val state = likeStates[moment.momentUuid]
    val likedCurrent = state?.liked ?: moment.liked
    val likeCountCurrent = state?.likeCount ?: moment.likeCount
    // Seeds the like map once per uuid, the same way MomentItem does.
    LaunchedEffect(moment.momentUuid) {
        viewModel.seedLikeState(moment.momentUuid, moment.liked, moment.likeCount)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .noRippleClickable { onClick() }
    ) {
        // The cover is the first media's URL; a missing or blank URL drops the image block, and
        // the card starts with its text.
        val coverUrl = moment.medias.firstOrNull()?.url
        val isVideo = first != null && first.mediaType == 2
        if (!coverUrl.isNullOrBlank()) {
            BoxWithConstraints {
                // 高度在 [宽度, 2 倍宽度 - 80dp] 之间
                val imageHeight = (maxWidth / placeholderAspectRatio).coerceIn(maxWidth, maxWidth * 2f - 80.dp)
                // Height is maxWidth divided by the ratio, then clamped. Example at 160dp wide:
                // ratio 0.75 gives 213dp, inside [160, 240]; ratio 2.0 gives 80dp, raised to 160;
                // ratio 0.5 gives 320dp, cut to 240. A cover is therefore never shorter than it is
                // wide.
                AsyncImage(
                    model = coverUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                    contentScale = ContentScale.Crop
                )
                // Video covers get the play icon in the top-right corner, not in the center as in
                // MomentItem.
                if (isVideo) {
                    Image(
                        painter = painterResource(R.drawable.ic_video_play),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 10.dp, end = 10.dp)
                            .size(24.dp)
                    )
                }
            }
        }
        Column(modifier = Modifier.padding(10.dp)) {
            // Content is capped at two lines, and the Text is composed even when content is empty.
            Text(
                text = moment.content,
                color = colors.contentText,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val author = moment.author
                val isMember = author?.isMember == true
                val isPremiumNumber = author?.isPremiumNumber == true
                val authorName = author?.nickname ?: moment.userId
                // The name goes through formatDisplayName with the premium flag before it is
                // shown.
                val displayName = formatDisplayName(authorName, isPremiumNumber)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp))) {
                        AsyncImage(
                            model = moment.author?.portrait,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // Members get a frame drawable layered over the 24dp portrait.
                        if (isMember) {
                            Image(
                                painter = painterResource(R.drawable.ic_member_avatar_frame),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = displayName,
                        color = Color(if (isMember) 0xFFFF3C3C else 0xFF666666),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (isPremiumNumber) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_premium_number),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
                // Only this like row toggles the like; a tap anywhere else on the card calls
                // onClick.
                Row(
                    modifier = Modifier.noRippleClickable { viewModel.toggleLike(moment.momentUuid, !likedCurrent) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(if (likedCurrent) R.drawable.ic_liked else R.drawable.ic_like),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = if (likeCountCurrent > 0) likeCountCurrent.toString() else "赞",
                        color = if (likedCurrent) colors.colorScheme.primary else colors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * 分页推荐动态列表，支持下拉刷新，加载完成且无数据时显示空状态
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedMomentsList(
    moments: LazyPagingItems<MomentRecommendEntity>,
    viewModel: MomentsViewModel,
    isRefreshingFlag: Boolean = false,
    onItemClick: (MomentRecommendEntity) -> Unit = {},
    onLikeClick: (MomentRecommendEntity) -> Unit = {},
    onRefresh: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    val pullState = rememberPullToRefreshState()
    val navState = rememberNavState()
    // The empty state shows only after a refresh has finished with zero items; while loading or
    // after an error, the list area shows no empty text.
    val showEmpty = moments.loadState.refresh is LoadState.NotLoading && moments.itemCount == 0
    val isLoading = moments.loadState.refresh is LoadState.Loading
    // This local flag drives the pull indicator apart from loadState, so the spinner shows for
    // user pulls and not for initial or append loads.
    val refreshingState = remember { mutableStateOf(false) }
    // Clears the pull flag whenever the refresh load is not Loading; it is keyed on both values so
    // it is checked again both when the flag is set and when loading ends.
    LaunchedEffect(isLoading, refreshingState.value) {
        if (refreshingState.value && !isLoading) {
            refreshingState.value = false
        }
    }
    // A pull makes Paging reload from the first page through moments.refresh().
    PullToRefreshBox(
        isRefreshing = refreshingState.value,
        onRefresh = {
            refreshingState.value = true
            moments.refresh()
        },
        modifier = Modifier.fillMaxSize(),
        state = pullState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = refreshingState.value,
                modifier = Modifier.align(Alignment.TopCenter),
                color = colors.colorScheme.primary
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Wiring per card: a body tap calls onRefresh, reward calls onItemClick with the post,
            // and the more icon calls onLikeClick with the post.
            LazyColumn(modifier = Modifier.fillMaxSize().background(colors.colorScheme.background)) {
                // Indexing LazyPagingItems reports the access to Paging, which is what loads
                // further pages; a null placeholder renders nothing for that slot.
                items(moments.itemCount) { index ->
                    moments[index]?.let { post ->
                        MomentItem(
                            moment = post,
                            viewModel = viewModel,
                            navState = navState,
                            liked = isRefreshingFlag,
                            onRewardClick = { onItemClick(post) },
                            onMoreClick = { onLikeClick(post) },
                            onCommentClick = onRefresh
                        )
                    }
                }
            }
            // The empty overlay is drawn over the list in the background color, so it covers the
            // LazyColumn beneath it.
            if (showEmpty) {
                Box(
                    modifier = Modifier.fillMaxSize().background(colors.colorScheme.background),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyView("", "暂无内容")
                }
            }
        }
    }
}

/**
 * 好友动态分页列表，支持下拉刷新
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendsMomentsList(
    moments: LazyPagingItems<MomentRecommendEntity>,
    viewModel: MomentsViewModel,
    isRefreshingFlag: Boolean = false,
    onItemClick: (MomentRecommendEntity) -> Unit = {},
    onLikeClick: (MomentRecommendEntity) -> Unit = {},
    onLoadMore: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    val navState = rememberNavState()
    val pullState = rememberPullToRefreshState()
    // Same empty-state and pull-indicator rules as the paged recommended list.
    val showEmpty = moments.loadState.refresh is LoadState.NotLoading && moments.itemCount == 0
    val isLoading = moments.loadState.refresh is LoadState.Loading
    val refreshingState = remember { mutableStateOf(false) }
    LaunchedEffect(isLoading, refreshingState.value) {
        if (refreshingState.value && !isLoading) {
            refreshingState.value = false
        }
    }
    PullToRefreshBox(
        isRefreshing = refreshingState.value,
        onRefresh = {
            refreshingState.value = true
            moments.refresh()
        },
        modifier = Modifier.fillMaxSize(),
        state = pullState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = refreshingState.value,
                modifier = Modifier.align(Alignment.TopCenter),
                color = colors.colorScheme.primary
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize().background(colors.colorScheme.background)) {
                // A body tap calls onLoadMore; reward and the more icon go to onItemClick and
                // onLikeClick with the post.
                items(moments.itemCount) { index ->
                    moments[index]?.let { post ->
                        MomentItem(
                            moment = post,
                            viewModel = viewModel,
                            navState = navState,
                            liked = isRefreshingFlag,
                            onRewardClick = { onItemClick(post) },
                            onMoreClick = { onLikeClick(post) },
                            onCommentClick = onLoadMore
                        )
                    }
                }
            }
            if (showEmpty) {
                Box(
                    modifier = Modifier.fillMaxSize().background(colors.colorScheme.background),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyView("", "暂无好友动态")
                }
            }
        }
    }
}

/**
 * 推荐动态列表（普通列表）：下拉刷新、滚动到底部附近时加载更多，向下滚动时隐藏发布按钮
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedMomentsList(
    moments: List<MomentRecommendEntity>,
    viewModel: MomentsViewModel,
    isRefreshingFlag: Boolean = false,
    onItemClick: (MomentRecommendEntity) -> Unit = {},
    onLikeClick: (MomentRecommendEntity) -> Unit = {},
    onLoadMore: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onRetry: (() -> Unit) -> Unit = {},
    onPublishClick: () -> Unit = {}
) {
    val colors = LocalAppColors.current
    val pullState = rememberPullToRefreshState()
    val navState = rememberNavState()
    // Emptiness here drives only the overlay; the near-end trigger below checks for emptiness on
    // its own.
    val isEmpty = moments.isEmpty()
    val refreshingState = remember { mutableStateOf(false) }
    // lastIndex and lastOffset hold the previous first-visible position for the direction check
    // and start at 0 and 0.
    var lastIndex by remember { mutableIntStateOf(0) }
    var lastOffset by remember { mutableIntStateOf(0) }
    var scrollingDown by remember { mutableStateOf(false) }
    // The publish button shows whenever the last observed move was not downward.
    val showPublishButton by remember { derivedStateOf { !scrollingDown } }
    val listState = rememberLazyListState()

    // 比较首个可见项位置判断滚动方向
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        val index = listState.firstVisibleItemIndex
        val offset = listState.firstVisibleItemScrollOffset
        // Example: previous (2, 10), now (2, 30) counts as down and hides the button; now (1, 400)
        // counts as up and shows it again. An unchanged position does not relaunch the effect, so
        // the flag stays as it was.
        scrollingDown = index > lastIndex || (index == lastIndex && offset > lastOffset)
        lastIndex = index
        lastOffset = offset
    }
    // Keyed on size, so the collector restarts after each page arrives; snapshotFlow emits only
    // when the last visible index changes. Example with 20 items: reaching index 17 calls
    // onRefresh, which MomentsPage wires to loading more, and each later change up to 19 calls it
    // again. A short list that fits on screen triggers it on the first emission.
    LaunchedEffect(listState, moments.size) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisible ->
                if (moments.isNotEmpty() && lastVisible >= moments.size - 3) {
                    onRefresh()
                }
            }
    }

    // A pull hands onRetry a completion callback; only that callback clears the indicator, so the
    // spinner stays until the caller invokes it.
    PullToRefreshBox(
        isRefreshing = refreshingState.value,
        onRefresh = {
            refreshingState.value = true
            onRetry { refreshingState.value = false }
        },
        modifier = Modifier.fillMaxSize(),
        state = pullState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = refreshingState.value,
                modifier = Modifier.align(Alignment.TopCenter),
                color = colors.colorScheme.primary
            )
        }
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(colors.colorScheme.background),
                state = listState
            ) {
                // A card body tap sends the post's momentUuid to onLoadMore; reward and the more
                // icon pass the post itself.
                items(moments) { post ->
                    MomentItem(
                        moment = post,
                        viewModel = viewModel,
                        navState = navState,
                        liked = isRefreshingFlag,
                        onRewardClick = { onItemClick(post) },
                        onMoreClick = { onLikeClick(post) },
                        onCommentClick = { onLoadMore(post.momentUuid) }
                    )
                }
            }
            if (isEmpty) {
                Box(
                    modifier = Modifier.fillMaxSize().background(colors.colorScheme.background),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyView("", "暂无内容")
                }
            }
            // The publish button slides down and fades out while scrolling down, then slides back
            // up when scrolling up.
            AnimatedVisibility(
                visible = showPublishButton,
                modifier = Modifier.align(Alignment.BottomEnd),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_publish),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 16.dp, bottom = 32.dp)
                        .size(56.dp)
                        .noRippleClickable { onPublishClick() }
                )
            }
        }
    }
}

/**
 * 动作按钮项 — 图标 + 文字标签
 * 用于点赞、评论、打赏等操作
 */
@Composable
fun ActionItem(count: Int, text: String, onClick: (() -> Unit)? = null) {
    val colors = LocalAppColors.current
    // A null onClick makes the tap do nothing.
    Row(
        modifier = Modifier.noRippleClickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // count goes to painterResource, so it has to be a drawable resource id, not a number to
        // display.
        Image(
            painter = painterResource(count),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = colors.textPrimary, fontSize = 14.sp)
    }
}

/**
 * 朋友圈主页（Tab 容器）
 * - 顶部 Tab：推荐/城市/附近/圈子
 * - 打赏、支付密码、实名认证提示与更多操作面板
 */
@Composable
fun MomentsPage() {
    val navState = rememberNavState()
    val colors = LocalAppColors.current
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The activity is used as the view model owner for the feeds, user profile, wallet and moment
    // actions, and later for the clipboard service.
    val activity = context as ComponentActivity
    // ── ViewModel 绑定 ──
    val moments_VM = hiltViewModel<MomentsViewModel>(activity)
    // The recommend list is a plain List, paged by hand through loadMoreRecommendMoments, not a
    // LazyPagingItems.
    val recommendMoments by moments_VM.recommendMoments.collectAsState()
    // The topic pager is collected here and used only by the fourth tab.
    val topics = moments_VM.topicPager.collectAsLazyPagingItems()
    val userInfoVM = hiltViewModel<UserViewModel>(activity)
    val userState by userInfoVM.state.collectAsState()
    val points_VM = hiltViewModel<WalletViewModel>(activity)
    val mediaPickerVM = hiltViewModel<MomentActionViewModel>(activity)
    // With no explicit owner, this view model is scoped to the current default ViewModelStoreOwner
    // rather than the activity, so its users do not outlive that owner.
    val friendsVM = hiltViewModel<NearbyViewModel>()
    // ── 通知统计未读数 ──
    val unreadStat by moments_VM.notificationStat.collectAsState()
    // Sum of comment, like and tip unread counts, each 0 when the stat is null. Example: 2
    // comments, 0 likes and 1 tip give a badge of 3.
    val unreadTotal = (unreadStat?.commentUnreadCount ?: 0) +
        (unreadStat?.likeUnreadCount ?: 0) +
        (unreadStat?.tipUnreadCount ?: 0)
    // showReward reaches each card's liked parameter through isRefreshingFlag and decides whether
    // the reward action appears.
    val showReward = !userState.rewardDisabled
    // ── 弹窗状态 ──
    var rewardTarget by remember { mutableStateOf<MomentRecommendEntity?>(null) }
    // rewardTarget is set on each reward tap and never cleared; the dialog's visibility depends
    // only on showRewardDialog, and the password step reads the target later.
    var showRewardDialog by remember { mutableStateOf(false) }
    // The amount picked in RewardDialog, kept for the password dialog's display and for the
    // tipMoment call.
    var rewardAmount by remember { mutableStateOf(0) }
    var showPayPasswordDialog by remember { mutableStateOf(false) }
    var showSetPayPasswordDialog by remember { mutableStateOf(false) }
    var showMoreSheet by remember { mutableStateOf(false) }
    var moreTarget by remember { mutableStateOf<MomentRecommendEntity?>(null) }
    var showRealNameDialog by remember { mutableStateOf(false) }
    // ── 定位信息 ──
    val city by LocationStore.city.collectAsState()
    val latitude by LocationStore.latitude.collectAsState()
    val longitude by LocationStore.longitude.collectAsState()
    // The tab label strips every 市 character from the city name, so X市 becomes X; a null city
    // shows the generic 城市 label.
    val cityTab = city?.replace("市", "") ?: "城市"
    val cityMoments by moments_VM.cityMoments.collectAsState()
    // ── Tab 容器状态 ──
    val tabs = listOf("推荐", cityTab, "附近", "圈子")
    // The page count comes from the tabs list, which always has four entries.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Runs once on entry: loads the notification counts and the first recommend page.
    LaunchedEffect(Unit) {
        moments_VM.loadNotificationStat()
        // The recommend tab's first page; later pages come from its near-end trigger.
        moments_VM.loadRecommendMoments()
    }
    // Reloads city moments whenever the city or coordinates change; coordinates may be null and
    // are passed as they are, and nothing loads until a city is known.
    LaunchedEffect(city, latitude, longitude) {
        val currentCity = city ?: return@LaunchedEffect
        moments_VM.loadCityMoments(currentCity, latitude, longitude)
    }
    // 没有城市信息时通过 ViewModel 解析城市
    LaunchedEffect(Unit) {
        // Fetches only when no city was known at first composition; the result goes into
        // LocationStore, whose city flow then triggers the city-moments effect above. A null or
        // blank result leaves the tab generic and the city feed unloaded.
        if (city != null) return@LaunchedEffect
        val resolvedCity = moments_VM.fetchMyCity()
        if (!resolvedCity.isNullOrBlank()) {
            LocationStore.setCity(resolvedCity)
        }
    }

    // The status bar icon style is applied with true on every composition of this page.
    StatusBarIcons(true)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.pageBackground)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.pageBackground)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(44.dp).noRippleClickable { navState.popLast() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                // The tab row follows the pager through currentPage and the offset fraction; a tab
                // tap animates the pager to that page in a coroutine.
                MomentsTabRow(
                    tabs,
                    pagerState.currentPage,
                    pagerState.currentPageOffsetFraction,
                    colors.colorScheme.primary,
                    colors.textPrimary,
                    colors.textSecondary,
                    { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    scrollable = false
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The message icon opens the user moments route; the badge appears only when
            // unreadTotal is above zero.
            Box(modifier = Modifier.noRippleClickable { navState.navigate(Route.UserMoments()) }) {
                Image(
                    painter = painterResource(R.drawable.ic_message),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                if (unreadTotal > 0) {
                    CountBadge(
                        unreadTotal,
                        fontSize = 9.sp,
                        size = 14f,
                        modifier = Modifier.align(Alignment.TopEnd).offset(2.dp, (-5).dp)
                    )
                }
            }
            Spacer(modifier = Modifier.width(15.dp))
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            when (page) {
                // Recommend tab: reward and more taps open this page's dialogs; a body tap looks
                // up the moment by uuid in the current list and runs RecommendedMomentOpenAction
                // with the matching remove function; a pull refreshes with a completion callback;
                // publish goes straight to the post route.
                0 -> RecommendedMomentsList(
                    moments = recommendMoments,
                    viewModel = moments_VM,
                    isRefreshingFlag = showReward,
                    onItemClick = {
                        rewardTarget = it
                        showRewardDialog = true
                    },
                    onLikeClick = {
                        moreTarget = it
                        showMoreSheet = true
                    },
                    onLoadMore = { uuid -> recommendMoments.find { it.momentUuid == uuid }?.let { RecommendedMomentOpenAction(navState, it, moments_VM::removeRecommendMoment)() } },
                    onRefresh = { moments_VM.loadMoreRecommendMoments() },
                    onRetry = { onDone -> moments_VM.refreshRecommendMoments(onDone) },
                    onPublishClick = { navState.navigate(Route.PostMoment) }
                )
                // The city tab mirrors the recommend tab with city functions, except that publish
                // first checks realNameAuth and otherwise shows the real-name prompt.
                1 -> RecommendedMomentsList(
                    moments = cityMoments,
                    viewModel = moments_VM,
                    isRefreshingFlag = showReward,
                    onItemClick = {
                        rewardTarget = it
                        showRewardDialog = true
                    },
                    onLikeClick = {
                        moreTarget = it
                        showMoreSheet = true
                    },
                    onLoadMore = { uuid -> cityMoments.find { it.momentUuid == uuid }?.let { RecommendedMomentOpenAction(navState, it, moments_VM::removeCityMoment)() } },
                    onRefresh = { moments_VM.loadMoreCityMoments() },
                    onRetry = { onDone -> moments_VM.refreshCityMoments(onDone) },
                    onPublishClick = {
                        if (userState.userInfo?.realNameAuth == true) {
                            navState.navigate(Route.PostMoment)
                        } else {
                            showRealNameDialog = true
                        }
                    }
                )
                // The nearby tab opens the tapped user's profile with the Normal enter source.
                2 -> NearbyUsersList(
                    viewModel = friendsVM,
                    onItemClick = { navState.navigate(Route.UserProfile(it.userId, EnterSource.Normal)) }
                )
                // The topic tab hands the tapped topic straight to the topic detail route.
                3 -> CircleTopicList(topics) { topic -> navState.navigate(Route.TopicDetail(topic)) }
                else -> Unit
            }
        }
    }

    // The reward dialog is composed only once a target exists, with its UserInfo rebuilt from the
    // target on each pass. A blank nickname falls back to userId; no author gives an empty name
    // and portrait.
    rewardTarget?.let { target ->
        val userInfo = UserInfo()
        userInfo.uid = target.userId
        val displayName = target.author?.nickname?.let { if (it.isBlank()) target.userId else it }
        userInfo.displayName = displayName ?: ""
        userInfo.portrait = target.author?.portrait ?: ""
        RewardDialog(
            showRewardDialog,
            userInfo,
            onConfirm = { amount ->
                showRewardDialog = false
                rewardAmount = amount
                if (userState.userInfo?.payPasswordStatus == true) {
                    // After an amount is picked, users with a payment password go to the password
                    // dialog; others get the set-password prompt, with the amount kept but no tip
                    // sent.
                    showPayPasswordDialog = true
                } else {
                    showSetPayPasswordDialog = true
                }
            },
            onDismiss = { showRewardDialog = false }
        )
    }


    // Confirming the prompt closes it and opens the set-payment-password route.
    ConfirmDialog(
        showSetPayPasswordDialog,
        "您尚未设置支付密码，是否前往设置？",
        "去设置",
        onDismiss = { showSetPayPasswordDialog = false },
        onConfirm = {
            showSetPayPasswordDialog = false
            navState.navigate(Route.SetPayPassword)
        }
    )

    // Confirming opens real-name verification with an empty argument.
    ConfirmDialog(
        showRealNameDialog,
        "您尚未实名认证，是否前往认证？",
        "去认证",
        onDismiss = { showRealNameDialog = false },
        onConfirm = {
            showRealNameDialog = false
            navState.navigate(Route.RealNameVerify(""))
        }
    )

    // Confirm re-reads rewardTarget and does nothing if it is null. On success it toasts and
    // refreshes the wallet balance; on error it toasts the message from tipMoment.
    PayPasswordDialog(
        showPayPasswordDialog,
        "打赏动态",
        rewardAmount,
        "确认支付",
        onDismiss = { showPayPasswordDialog = false },
        onConfirm = { password ->
            val target = rewardTarget ?: return@PayPasswordDialog
            showPayPasswordDialog = false
            mediaPickerVM.tipMoment(
                target.momentUuid,
                rewardAmount,
                password,
                onSuccess = {
                    Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show()
                    points_VM.refreshBalance()
                },
                onError = { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
            )
        }
    )

    // Labels are matched by position in the when below: 0 share, 1 favorite, 2 copy, 3 report.
    // dangerIndices marks report, so reordering this list means updating both.
    val moreActions = listOf(
        "分享给好友/群聊",
        if (moreTarget?.favorited == true) "取消收藏" else "收藏",
        "复制",
        "举报"
    )
    // The favorite label comes from moreTarget's current favorited flag, so it flips once
    // updateFavorite changes the list entry.
    ActionSheet(
        showMoreSheet,
        moreActions,
        onDismiss = { showMoreSheet = false },
        onSelect = { index ->
            val target = moreTarget
            if (target != null) {
                // The sheet closes before the chosen action runs; a null target ignores the
                // selection and leaves the sheet open.
                showMoreSheet = false
                when (index) {
                    // Opens the friend/group picker; the picked conversation gets the moment as a
                    // share message, and ShareMomentAction shows the toast.
                    0 -> navState.navigate(Route.SelectContactOrGroup(onSelect = ShareMomentAction(target, context)))
                    // The current favorited flag and favoriteId are sent. On success the list
                    // entry is set to the inverse, and the toast text is picked from the
                    // pre-toggle value captured in target.
                    1 -> mediaPickerVM.toggleFavorite(
                        target.momentUuid,
                        target.favorited,
                        target.favoriteId,
                        onSuccess = {
                            moments_VM.updateFavorite(target.momentUuid, !target.favorited)
                            Toast.makeText(
                                context,
                                if (target.favorited) "已取消收藏" else "已收藏",
                                Toast.LENGTH_SHORT
                            ).show()
                        },
                        onError = { message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
                    )
                    2 -> {
                        // as? yields null when the service lookup does not return a
                        // ClipboardManager; setPrimaryClip is then skipped, and the toast line
                        // after it still runs.
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newPlainText("moment", target.content))
                        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
                    }
                    // Report opens the report center with the moment's uuid and the author's
                    // userId.
                    3 -> navState.navigate(Route.ReportCenter(target.momentUuid, target.userId))
                }
            }
        },
        dangerIndices = setOf(3)
    )
}
