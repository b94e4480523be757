/*
 * Shows one user's moments page as a single full-screen composable. It first decides whose page
 * this is: the `userId` argument, or the signed-in profile's id when that argument is null. It
 * then builds the header data from the profile state for self, or from ChatManager's cached user
 * info for anyone else. A lazy list sits under an overlaid header whose opacity follows the list
 * scroll. For another user the list holds only that user's moments; for self it adds pager tabs
 * for comment, like and, outside minor mode, tip notifications, with a tab row that sticks under
 * the header once the list scrolls past it. Tipping runs as a chain of remembered flags: the
 * reward sheet, then either the pay-password prompt or the password dialog, then `tipMoment`.
 */
package app.moments.usermoments

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.R
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import app.torratra.PointsViewModel
import app.profile.ProfileViewModel
import app.moments.viewmodel.MomentDetailViewModel
import app.moments.viewmodel.MomentsViewModel
import app.moments.viewmodel.UserMomentsViewModel
import app.moments.widgets.MomentTabRow
import app.route.Destination
import app.route.useNavState
import app.userinfo.UserInfoViewModel
import app.util4.getMembershipFlags
import ui.theme.LocalExtendedColors
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.PayPasswordDialog
import app.ui.components.StatusBarStyle
import unnamed.BaseFullScreen
import app.chat.list.RewardBottomSheet
import kotlinx.coroutines.launch

/**
 * A null `userId` means the signed-in user's own page; a non-null id equal to the profile's id
 * also counts as self.
 */
@Composable
fun UserMomentsPage(userId: String? = null) {
    val navState = useNavState()
    val colors = LocalExtendedColors.current
    val context = LocalContext.current
    // The cast throws unless this page is hosted in a ComponentActivity. The view models passed
    // `activity` are shared at activity scope, so state such as unread counts and balance is
    // shared with other screens that use them. The two without it are scoped to this destination.
    val activity = context as ComponentActivity
    val viewModel: UserMomentsViewModel = hiltViewModel()
    val sharedViewModel: MomentsViewModel = hiltViewModel(activity)
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val userInfoViewModel: UserInfoViewModel = hiltViewModel()
    val detailViewModel: MomentDetailViewModel = hiltViewModel(activity)
    val pointsViewModel: PointsViewModel = hiltViewModel(activity)
    val notificationStat by sharedViewModel.notificationStat.collectAsState()
    val profileUiState by profileViewModel.state.collectAsState()
    val minorModeEnabled = profileUiState.minorModeEnabled
    // `tipEnabled` is the negation of minor mode; the tip tab, its badge and its unread reset all
    // depend on it.
    val tipEnabled = !minorModeEnabled
    val userDetailState by userInfoViewModel.uiStateFlow.collectAsState()
    // The moment chosen for tipping. The sheet's visibility is tracked separately, so this value
    // outlives the sheet and is read again when the password dialog confirms.
    var recommendEntity by remember { mutableStateOf<MomentRecommendEntity?>(null) }

    var sheetVisible by remember { mutableStateOf(false) }
    // The amount picked in the reward sheet, shown by the password dialog and sent with the tip.
    var selectedAmount by remember { mutableStateOf(0) }
    // Set once an amount is confirmed and the profile reports a pay password; it opens the
    // password dialog that sends the tip.
    var showRewardDialog by remember { mutableStateOf(false) }
    var showPayPasswordDialog by remember { mutableStateOf(false) }
    var showRealNameDialog by remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on `tipEnabled` while the body reads `minorModeEnabled`; the two always agree because
    // one is the other's negation. In minor mode the list has three entries, so page index 3 never
    // exists.
    val tabs = remember(tipEnabled) {
        buildList {
            add("动态")
            add("评论")
            add("点赞")
            if (!minorModeEnabled) add("打赏")
        }
    }
    // The page count is read through a lambda, so the pager grows or shrinks when the tip tab
    // appears or disappears.
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    val profileUserId = profileUiState.userId
    val resolvedUserId = userId ?: profileUserId
    // Example: with `userId` null, `resolvedUserId` takes the profile's id and `isSelf` is true;
    // with any other id, both header and list switch to the other-user layout.
    val isSelf = resolvedUserId == profileUserId

    // 非本人主页时请求对方的资料
    LaunchedEffect(resolvedUserId) {
        if (!isSelf) {
            userInfoViewModel.loadUserInfo(resolvedUserId)
        }
    }

    // Keyed on Unit, so collection starts once and runs until the page leaves composition, not
    // once per user id.
    LaunchedEffect(Unit) {
        userInfoViewModel.eventFlow.collect { event ->
            handleUserInfoEvent(context, navState, event)
        }
    }

    // Read once per `resolvedUserId` and not observed afterwards, so later changes to that user's
    // cached info do not reach these display values.
    val resolvedUserInfo: UserInfo? = remember(resolvedUserId) {
        if (isSelf) null else ChatManager.Instance().getUserInfo(resolvedUserId, false)
    }

    // For another user whose info is not cached, portrait, name and both membership flags fall
    // back to an empty string or null.
    val displayPortrait: String = when {
        isSelf -> profileUiState.portrait
        resolvedUserInfo != null -> resolvedUserInfo.portrait ?: ""
        else -> ""
    }
    val displayName: String = when {
        isSelf -> profileUiState.displayName
        resolvedUserInfo != null -> resolvedUserInfo.displayName ?: ""
        else -> ""
    }
    val displayIsMember: Boolean? = when {
        isSelf -> profileUiState.userInfo?.isMember
        // `getMembershipFlags()` yields a pair: `first` feeds the member flag here and `second`
        // the premium-number flag below.
        resolvedUserInfo != null -> resolvedUserInfo.getMembershipFlags().first
        else -> null
    }
    val displayIsPremiumNumber: Boolean? = when {
        isSelf -> profileUiState.userInfo?.isPremiumNumber
        resolvedUserInfo != null -> resolvedUserInfo.getMembershipFlags().second
        else -> null
    }
    val displayNameText = if (isSelf) profileUiState.name else (resolvedUserInfo?.name ?: "")
    // Blank URLs become null, so the list receives either null or a non-blank URL. For another
    // user the URL comes from the detail state loaded by `loadUserInfo`, not from the cached
    // `UserInfo`.
    val displayMomentBackgroundUrl: String? = when {
        isSelf -> profileUiState.userInfo?.momentBackgroundUrl?.takeIf { it.isNotBlank() }
        else -> userDetailState.entity?.momentBackgroundUrl?.takeIf { it.isNotBlank() }
    }

    // Remembered per user id, so recomposition keeps collecting the same paging flow instead of
    // starting a fresh load.
    val recommendItems = remember(resolvedUserId) {
        viewModel.getRecommendations(resolvedUserId)
    }.collectAsLazyPagingItems()

    // These three notification feeds are collected on every page, yet only the self layout passes
    // them to the list.
    val commentItems = remember { viewModel.commentNotifications }.collectAsLazyPagingItems()
    val likeItems = remember { viewModel.likeNotifications }.collectAsLazyPagingItems()
    val tipItems = remember { viewModel.tipNotifications }.collectAsLazyPagingItems()

    // 切换 Tab 时清零对应角标
    LaunchedEffect(pagerState.currentPage, tipEnabled) {
        // Page 0 (moments) has no badge to clear. Keying on `tipEnabled` as well re-runs the reset
        // when minor mode changes while a page is open.
        when (pagerState.currentPage) {
            1 -> sharedViewModel.resetUnreadCount("comment")
            2 -> sharedViewModel.resetUnreadCount("like")
            3 -> if (tipEnabled) {
                sharedViewModel.resetUnreadCount("tip")
            }
        }
    }

    // 顶栏背景透明度随列表滚动渐变，首项滚出后完全不透明
    val headerAlpha by remember {
        derivedStateOf {
            // Example: a first-item offset of 90px gives 0.5, 180px or more gives 1, and any later
            // first item gives 1 straight away.
            if (listState.firstVisibleItemIndex > 0) 1f
            else (listState.firstVisibleItemScrollOffset / 180f).coerceIn(0f, 1f)
        }
    }

    val headerBackground = Color.White.copy(alpha = headerAlpha)
    // At alpha 0 the header is transparent with white content over the cover image; at 1 it is
    // opaque white with black content; at 0.5 the content is the midpoint grey.
    val headerContentColor = lerp(Color.White, Color.Black, headerAlpha)
    val headerDividerColor = Color.Black.copy(alpha = headerAlpha)

    // The status-bar icons turn dark from alpha 0.6, which is a first-item offset of 108px.
    StatusBarStyle(isDarkContent = headerAlpha >= 0.6f, backgroundColor = headerBackground)

    BaseFullScreen(profileViewModel) {
        val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val density = LocalDensity.current
        // Full height of the overlaid header in pixels: the 44dp bar plus the status-bar inset.
        // The list items use it to place content against the overlay.
        val headerHeightPx = with(density) { (44.dp + topInset).toPx() }
        if (!isSelf) {
            // Stays 0 until the list's first layout reports its size through `onSizeChanged`.
            var listHeight by remember { mutableStateOf(0f) }
            // An empty connection: its default methods consume no scroll, so it only fills the
            // `nestedScroll` slot without changing behaviour.
            val nestedScrollConnection = remember { object : NestedScrollConnection {} }
            Box(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection)
            ) {
                // Paints the status-bar strip in the header colour. Its z-index of 101 keeps it
                // above the header column (100), and both sit above the full-size list, which
                // scrolls underneath them.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topInset)
                        .background(headerBackground)
                        .align(Alignment.TopCenter)
                        .zIndex(101f)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topInset)
                        .zIndex(100f)
                ) {
                    NormalHeader(
                        title = displayName,
                        rightContent = {
                            OtherUserHeaderActions(
                                userId = userId,
                                profileUiState = profileUiState,
                                contentColor = headerContentColor
                            )
                        },
                        modifier = Modifier.background(Color.Transparent),
                        backgroundColor = headerBackground,
                        dividerColor = headerDividerColor,
                        backIcon = R.drawable.ic_timeline_back,
                        contentColor = headerContentColor
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged { listHeight = it.height.toFloat() },
                    state = listState
                ) {
                    // `onTip` only records the moment and opens the reward sheet; the payment
                    // itself happens in the dialogs further down.
                    otherUserMomentsItems(
                        backgroundUrl = displayMomentBackgroundUrl,
                        recommendItems = recommendItems,
                        colors = colors,
                        density = density,
                        headerHeightPx = headerHeightPx,
                        listHeight = listHeight,
                        viewModel = sharedViewModel,
                        userId = resolvedUserId,
                        tipEnabled = tipEnabled,
                        onTip = { entity ->
                            recommendEntity = entity
                            sheetVisible = true
                        }
                    )
                }
            }
        } else {
            // Sets up hysteresis for the sticky tabs. Example: at density 3 with a 24dp inset, the
            // header is 204px, so the tabs appear at a first-item offset of 228px and hide only
            // once the offset drops below 204px. This stops the row flickering near the edge.
            val tabsThresholdPx = with(density) { 8.dp.toPx() } + headerHeightPx
            var showTabs by remember { mutableStateOf(false) }
            var listHeight by remember { mutableStateOf(0f) }
            var tabsOffset by remember { mutableStateOf(0f) }
            // 列表滚过头部后吸顶显示 Tab
            val shouldShowTabs = remember {
                derivedStateOf {
                    val threshold = if (showTabs) headerHeightPx else tabsThresholdPx
                    listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset >= threshold
                }
            }
            // Copies the derived value into `showTabs`, which `onPreScroll` below can also clear
            // on its own.
            LaunchedEffect(shouldShowTabs.value) {
                showTabs = shouldShowTabs.value
            }
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        // 下拉回到顶部时收起吸顶 Tab
                        if (available.y > 0 && !listState.canScrollBackward) showTabs = false
                        // Consumes nothing, so the list still receives the whole scroll.
                        return Offset.Zero
                    }
                }
            }
            Box(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topInset)
                        .background(headerBackground)
                        .align(Alignment.TopCenter)
                        .zIndex(101f)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topInset)
                        .zIndex(100f)
                ) {
                    NormalHeader(
                        title = displayName,
                        rightContent = {
                            SelfHeaderActions(
                                contentColor = headerContentColor,
                                context = context,
                                profileViewModel = profileViewModel
                            )
                        },
                        modifier = Modifier.background(Color.Transparent),
                        backgroundColor = headerBackground,
                        dividerColor = headerDividerColor,
                        backIcon = R.drawable.ic_timeline_back,
                        contentColor = headerContentColor
                    )
                    if (showTabs) {
                        MomentTabRow(
                            tabs = tabs,
                            selectedIndex = pagerState.currentPage,
                            pageOffsetFraction = pagerState.currentPageOffsetFraction,
                            badgeCounts = listOf(
                                null,
                                notificationStat?.commentUnreadCount ?: 0,
                                notificationStat?.likeUnreadCount ?: 0
                            ) + if (tipEnabled) listOf(notificationStat?.tipUnreadCount ?: 0) else emptyList(),
                            onTabClick = { index ->
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                            modifier = Modifier.background(headerBackground)
                        )
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged { listHeight = it.height.toFloat() },
                    state = listState
                ) {
                    selfMomentsItems(
                        colors = colors,
                        backgroundUrl = displayMomentBackgroundUrl,
                        navState = navState,
                        portrait = displayPortrait,
                        isMember = displayIsMember,
                        name = displayNameText,
                        isPremiumNumber = displayIsPremiumNumber,
                        displayName = displayName,
                        tabs = tabs,
                        pagerState = pagerState,
                        tipEnabled = tipEnabled,
                        scope = scope,
                        notificationStat = notificationStat,
                        showTabs = showTabs,
                        tabsOffset = tabsOffset,
                        onTabsOffsetChange = { tabsOffset = it },
                        density = density,
                        headerHeightPx = headerHeightPx,
                        listHeight = listHeight,
                        recommendItems = recommendItems,
                        viewModel = sharedViewModel,
                        userId = resolvedUserId,
                        isSelf = isSelf,
                        userMomentsViewModel = viewModel,
                        commentItems = commentItems,
                        likeItems = likeItems,
                        tipItems = tipItems,
                        onTip = { entity ->
                            recommendEntity = entity
                            sheetVisible = true
                        }
                    )
                }
            }
        }
    }

    // The sheet exists only once a moment has been chosen; `sheetVisible` then opens and closes it
    // without clearing the entity.
    recommendEntity?.let { entity ->
        val userInfo = UserInfo().apply {
            uid = entity.userId
            // A blank nickname falls back to the author's user id; a missing author or nickname
            // gives an empty string.
            this.displayName = entity.author?.nickname?.let { if (it.isBlank()) entity.userId else it } ?: ""
            portrait = entity.author?.portrait ?: ""
        }
        RewardBottomSheet(
            visible = sheetVisible,
            userInfo = userInfo,
            onConfirm = { i ->
                sheetVisible = false
                selectedAmount = i
                if (profileUiState.userInfo?.payPasswordStatus == true) {
                    showRewardDialog = true
                } else {
                    showPayPasswordDialog = true
                }
            },
            onDismiss = { sheetVisible = false }
        )
    }


    // Confirming navigates to pay-password setup; the chosen moment and amount stay in state.
    HintDialog(
        visible = showPayPasswordDialog,
        message = "您尚未设置支付密码，是否前往设置？",
        confirmText = "去设置",
        onConfirm = {
            showPayPasswordDialog = false
            navState.push(Destination.ModifyPayPassword)
        },
        onCancel = { showPayPasswordDialog = false }
    )

    HintDialog(
        visible = showRealNameDialog,
        message = "您尚未实名认证，是否前往认证？",
        confirmText = "去认证",
        onConfirm = {
            showRealNameDialog = false
            navState.push(Destination.RealNameVerify(""))
        },
        onCancel = { showRealNameDialog = false }
    )

    // Sends the tip with the stored moment and amount. If no moment is stored, confirm returns
    // early and the dialog stays open. Otherwise the dialog closes before the request; success
    // shows a toast and refreshes the points balance, and failure shows the returned message.
    PayPasswordDialog(
        visible = showRewardDialog,
        title = "打赏动态",
        amount = selectedAmount,
        confirmText = "确认支付",
        onDismiss = { showRewardDialog = false },
        onConfirm = { password ->
            val entity = recommendEntity ?: return@PayPasswordDialog
            showRewardDialog = false
            detailViewModel.tipMoment(
                momentUuid = entity.momentUuid,
                amount = selectedAmount,
                password = password,
                onSuccess = {
                    Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show()
                    pointsViewModel.refreshBalance()
                },
                onError = { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            )
        }
    )
}
