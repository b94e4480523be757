/*
 * Builds a full-screen page with two tabs, an experience tab and a points tab, both fed from one
 * view model's UI state flow. Each tab keeps its own scroll state. The scroll offset of whichever
 * page is current drives a 0–1 progress value that blends the status bar and tab row colors. Tab
 * taps animate the pager through a remembered coroutine scope, and page callbacks forward sign-in,
 * reminder and pool actions to the view model.
 */
package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.rememberCoroutineScope
import app.welfare.invite.ValriToViewModel
import app.route.useNavState
import unnamed.BaseFullScreen
import app.ui.components.StatusBarStyle
import app.valrito.components.ValriToTabRow
import ui.theme.LocalExtendedColors
import kotlinx.coroutines.launch

/**
 * 福利中心 整体页面
 */
@Composable
fun ValriToPage() {
    val viewModel: ValriToViewModel = hiltViewModel()
    val uiState by viewModel.uiFlow.collectAsState()
    val navState = useNavState()

    val colors = LocalExtendedColors.current

    // 顶部 Tab 标题
    val tabTitles = remember { listOf("赚经验", "赚积分") }

    // These scroll states are created here rather than inside each page so the header can read the
    // offset of the current page and each tab keeps its position after being swiped away and back.
    val growthListState = rememberScrollState()
    val pointsListState = rememberScrollState()

    // Pager 状态
    val pagerState = rememberPagerState(pageCount = { tabTitles.size })
    val coroutineScope = rememberCoroutineScope()

    // 状态栏动态样式与色阶计算
    val appliedScrollValue = if (pagerState.currentPage == 0) growthListState.value else pointsListState.value
    // ScrollState.value is in pixels, so 180 px of scroll reaches full progress. For example, 90
    // gives 0.5, 400 clamps to 1 and 0 gives 0.
    val progress = (appliedScrollValue.toFloat() / 180f).coerceIn(0f, 1f)

    val initialTopColor = androidx.compose.ui.graphics.Color.Transparent
    val finalTopColor = androidx.compose.ui.graphics.Color.White
    // At progress 0 the top is transparent, selected text is white and unselected text is white at
    // 72% alpha. At progress 1 the top is white and the text colors reach gradientMiddle and
    // gradientEnd.
    val currentTopColor = androidx.compose.ui.graphics.lerp(initialTopColor, finalTopColor, progress)
    val currentMidColor = androidx.compose.ui.graphics.lerp(finalTopColor, colors.gradientMiddle, progress)
    val currentBottomColor = androidx.compose.ui.graphics.lerp(finalTopColor.copy(alpha = 0.72f), colors.gradientEnd, progress)

    // This height sizes the colored strip drawn behind the status bar.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Dark icons turn on once progress reaches 0.6, which is about 108 px of scroll, when the top
    // color is already mostly white.
    StatusBarStyle(
        useDarkIcons = progress >= 0.6f,
        statusBarColor = currentTopColor
    )

    // The effect is keyed on Unit, so the reminder sync runs once per entry into composition and
    // is not repeated by the recompositions that scrolling triggers.
    LaunchedEffect(Unit) {
        viewModel.syncPointsSignInReminderOnPageEnter()
    }

    BaseFullScreen(viewModel) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.pageBackground)
        ) {
            // 状态栏背景
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(statusBarHeight)
                    .background(currentTopColor)
                    .align(Alignment.TopCenter)
                    .zIndex(101f)
            )

            // Tab 菜单
            ValriToTabRow(
                tabs = tabTitles,
                selectedIndex = pagerState.currentPage,
                onTabSelected = { index ->
                    coroutineScope.launch {
                        // animateScrollToPage is a suspend function, so it needs the launched
                        // coroutine. The selected tab follows pagerState.currentPage once the
                        // pager moves.
                        pagerState.animateScrollToPage(index)
                    }
                },
                color = currentTopColor,
                selectedColor = currentMidColor,
                unselectedColor = currentBottomColor,
                modifier = Modifier.statusBarsPadding().zIndex(100f),
                onBackClick = { navState.popLast() }
            )

            // 核心页面内容 (HorizontalPager)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                if (page == 0) {
                    // Page 0 is the experience tab, and its sign-in passes the growth type string
                    // to checkIn.
                    ValriToExperiencePage(
                        scrollState = growthListState,
                        signInInfo = uiState.growthExpSignIn,
                        growthTasks = uiState.growthTasks,
                        onExpSignInClick = {
                            viewModel.checkIn("GROWTH_EXP_SIGN_IN")
                        }
                    )
                } else {
                    // Every page other than 0 shows the points tab. With two titles that is only
                    // page 1.
                    valrito.ValriToPointsPage(
                        scrollState = pointsListState,
                        signInInfo = uiState.pointSignIn,
                        pointTasks = uiState.pointTasks,
                        poolHome = uiState.checkinPoolHome,
                        poolRecords = uiState.checkinPoolRecords,
                        showRegisterSuccessDialog = uiState.showRegisterSuccessDialog,
                        pointsSignInReminderEnabled = uiState.pointsSignInReminderEnabled,
                        onEnableReminder = { viewModel.enablePointsSignInReminder() },
                        onDisableReminder = { viewModel.disablePointsSignInReminder() },
                        onPointSignInClick = {
                            viewModel.checkIn("POINT_SIGN_IN")
                        },
                        onPoolRegisterClick = { viewModel.registerCheckinPool() },
                        onPoolCheckinClick = { viewModel.checkinPoolCheckin() },
                        onLoadRecords = { viewModel.loadCheckinPoolRecords() },
                        onDismissRegisterSuccess = { viewModel.clearReminderState() }
                    )
                }
            }
        }

    }
}
