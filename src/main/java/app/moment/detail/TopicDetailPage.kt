/*
 * Shows one topic's detail screen: a fixed header above a single LazyColumn that holds the topic's
 * text block, a tab row that sticks to the top, and a horizontal pager whose two pages list the
 * topic's posts fetched with the "latest" and "hot" orderings. The view model loads the detail
 * when the topic id changes, and the screen reads it back through its collected state. Each page
 * gets its own paging stream plus a shared MomentsViewModel. Measured heights of the list and the
 * tab row size the pager to the space below the pinned tabs, and a nested scroll connection lets
 * upward drags scroll the topic text away before the inner lists move.
 */
package app.moment.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.talbezo.zhiliao.data.entity.TopicEntity
import app.moments.viewmodel.MomentsViewModel
import app.moments.viewmodel.TopicDetailViewModel
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import ui.theme.LocalExtendedColors
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.BaseFullScreen
import app.moment.detail.RecommendedMomentsList as RecommendedMomentsPagingList

@Composable
fun TopicDetailPage(topic: TopicEntity) {
    val colors = LocalExtendedColors.current
    val viewModel = hiltViewModel<TopicDetailViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val momentsViewModel = hiltViewModel<MomentsViewModel>()

    // The tab labels are empty strings here, and only the list's size matters: it sets the pager's
    // page count, so it must match the branches in the pager's when.
    val tabs = remember { listOf("", "") }
    val pagerState =
        rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f, pageCount = { tabs.size })

    // Keyed on topic.id so the paging flow is built once per topic; without remember, each
    // recomposition would create a fresh flow and restart paging.
    val accountPosts = remember(topic.id) { viewModel.getTopicPosts(topic.id, "latest") }.collectAsLazyPagingItems()
    // Same pattern with the "hot" ordering; this stream feeds page 1, while accountPosts feeds
    // page 0.
    val episodePosts = remember(topic.id) { viewModel.getTopicPosts(topic.id, "hot") }.collectAsLazyPagingItems()

    val scrollState: LazyListState = rememberLazyListState()
    // This is set from the LazyColumn's own measured height, which is the visible list area. Both
    // heights start at 0 until the first layout.
    var headerHeightPx by remember { mutableStateOf(0f) }
    var stickyHeightPx by remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    val topicDetail = state.topicDetail

    // Reruns when topic.id changes, so opening another topic reloads its detail; until it arrives,
    // topicDetail may be null and the texts below fall back to empty strings and 0.
    LaunchedEffect(topic.id) {
        viewModel.loadTopicDetail(topic.id)
    }

    BaseFullScreen(viewModel) {
        // Remembered once; it holds scrollState, which is itself remembered, so the same
        // connection stays attached across recompositions.
        val nestedScrollConnection = remember {
            TopicNestedScrollConnection(scrollState)
        }
        // Putting nestedScroll on this Column, an ancestor of both the LazyColumn and the pages'
        // lists, lets the connection see drags from either one before they scroll.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(colors.base.background)
                .navigationBarsPadding()
                .nestedScroll(nestedScrollConnection)
        ) {
            NormalHeader(
                title = "",
                modifier = Modifier
                    .background(colors.headerBackground)
                    .statusBarsPadding()
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .onSizeChanged { headerHeightPx = it.height.toFloat() },
                state = scrollState
            ) {
                // 第1个 item：话题基本信息
                item {
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(horizontal = 15.dp)
                    ) {
                        Spacer(Modifier.height(15.dp))
                        Text(
                            topicDetail?.title ?: "",
                            color = colors.textPrimary,
                            fontSize = 20.sp
                        )
                        Spacer(Modifier.height(6.dp))
                        // getString yields an empty string when extra is null, is not a JSON
                        // object, or lacks the key.
                        Text(
                            topicDetail?.extra.getString("description"),
                            color = colors.textSecondary,
                            fontSize = 13.sp
                        )
                        Spacer(Modifier.height(6.dp))
                        Text(
                            "${topicDetail?.count ?: 0}",
                            color = colors.textSecondary,
                            fontSize = 13.sp,
                            maxLines = 1
                        )
                        Spacer(Modifier.height(10.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFF8F8F8), RoundedCornerShape(6.dp))
                                .padding(12.dp)
                        ) {
                            Text(
                                topicDetail?.extra.getString("desc"),
                                color = colors.textSecondary,
                                fontSize = 13.sp
                            )
                        }
                        Spacer(Modifier.height(26.dp))
                    }
                }

                // 第2个 item：StickyHeader tabs（吸顶），记录其高度
                stickyHeader {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                    ) {
                        // Reports the tab row's height into stickyHeightPx, which the pager item
                        // subtracts from the list height.
                        PagerTabRow(
                            tabs,
                            pagerState,
                            Modifier.onSizeChanged { stickyHeightPx = it.height.toFloat() },
                            false
                        )
                    }
                }

                // 第3个 item：Pager 内容，高度 = 可视区域 - sticky 高度，不大于 0 时填满父容器
                item {
                    // Example: a 2000 px list with a 120 px tab row gives a 1880 px pager, so with
                    // the tabs pinned at the top the pager exactly fills the rest of the viewport.
                    val pagerHeightPx = headerHeightPx - stickyHeightPx
                    // Before the first measurement both heights are 0, so the difference is 0 and
                    // the fallback branch below applies; a negative difference takes it too.
                    val pagerHeightDp = if (pagerHeightPx > 0) {
                        with(density) { pagerHeightPx.toDp() }
                    } else {
                        0.dp
                    }
                    HorizontalPager(
                        state = pagerState,
                        modifier = if (pagerHeightDp > 0.dp) {
                            Modifier.height(pagerHeightDp)
                        } else {
                            // fillParentMaxSize sizes the pager to the LazyColumn's viewport until
                            // real heights are known.
                            Modifier.fillParentMaxSize()
                        }
                    ) { page ->
                        when (page) {
                            0 -> RecommendedMomentsPagingList(accountPosts, momentsViewModel)
                            1 -> RecommendedMomentsPagingList(episodePosts, momentsViewModel)
                        }
                    }
                }
            }
        }
    }
}


/**
 * While the outer list's first item, the topic text, is still the first visible one, upward drags
 * go to the outer list first, taking that delta before any inner page list can use it.
 */
private class TopicNestedScrollConnection(
    private val listState: LazyListState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val topOffset = available.y
        // A negative y is an upward drag that moves content toward the end. firstVisibleItemIndex
        // < 1 means the topic text item is still at least partly on screen. Downward drags, and
        // any drag once the list has passed that item, pass through untouched.
        return if (topOffset < 0f && listState.firstVisibleItemIndex < 1) {
            // 列表仍停留在第一个 item 时，向上滑动先交给列表消耗
            val consumed = -listState.dispatchRawDelta(-topOffset)
            Offset(0f, consumed)
        } else {
            // Offset.Zero leaves the whole delta to the scrolling child.
            Offset.Zero
        }
    }
}

/** The text under [key] of a topic's extra object; empty when there is none. */
private fun JsonElement?.getString(key: String): String =
    ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.content.orEmpty()
