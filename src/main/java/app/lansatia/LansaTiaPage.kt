/*
 * Shows the user's coupon records in three swipeable tabs, each a paged list from its own flow on
 * the view model, plus a filter sheet. The tab row and the pager share one pager state, so swiping
 * and tapping a tab stay in step. The filter sheet opens from the view model's keyword and sort
 * flag and writes both back on apply. The page itself never reloads a list after a filter change,
 * so any reaction to a new filter is left to the view model's flows. Each tab handles its own
 * pull-to-refresh, empty and error states and the spinner shown while the next page loads.
 */
package app.lansatia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.components.NormalHeader
import app.ui.components.PagerTabRow
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * The order here sets the page index used below: 0 obtained, 1 transferred and 2 expired.
 */
private val recordTabs = listOf("已获得", "已转赠", "已过期")

/** My coupon records: the obtained, transferred and expired coupons, paged, with a keyword and sort filter. */
@Composable
fun LansaTiaPage(viewModel: LansaTiaViewModel = hiltViewModel()) {
    val colors = LocalExtendedColors.current
    // The page count comes from the tab list, so a new tab also needs a flow in the when below.
    // Otherwise any index past 1 falls through to expiredPages.
    val pagerState = rememberPagerState(pageCount = { recordTabs.size })
    var showFilter by remember { mutableStateOf(false) }
    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.pageBackground)) {
            NormalHeader(
                "我的券记录",
                { Text("筛选", color = colors.primary, fontSize = 15.sp, modifier = Modifier.noRippleClickable { showFilter = true }) },
                modifier = Modifier.background(colors.background).statusBarsPadding(),
            )
            Box(Modifier.fillMaxWidth().background(colors.tabBackground)) {
                // This uses the same pager state as the pager below, which is what keeps the
                // indicator and the visible page together.
                PagerTabRow(recordTabs, pagerState, Modifier.fillMaxWidth(), indicatorColor = colors.primary)
            }
            // Each page composes its own RecordList, so each tab collects its flow separately and
            // has its own refresh flag.
            HorizontalPager(pagerState, Modifier.weight(1f).fillMaxWidth()) { page ->
                RecordList(
                    when (page) {
                        0 -> viewModel.obtainedPages
                        1 -> viewModel.transferredPages
                        else -> viewModel.expiredPages
                    }
                )
            }
        }
        if (showFilter) {
            // The sheet opens with the current filter, where a null keyword shows as empty text.
            // On apply, a blank keyword is stored as null, and only "ASC" sets ascending while any
            // other order means descending.
            CouponFilterSheet(
                viewModel.keyword.value.orEmpty(),
                if (viewModel.sortAscending.value) "ASC" else "DESC",
                onDismiss = { showFilter = false },
                onApply = { keyword, sortOrder ->
                    showFilter = false
                    viewModel.keyword.value = keyword.ifBlank { null }
                    viewModel.sortAscending.value = sortOrder == "ASC"
                },
            )
        }
    }
}

/** One tab's paged records, pulled down to refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RecordList(pages: Flow<PagingData<UserCouponDTO>>) {
    val colors = LocalExtendedColors.current
    // The items collect the flow for as long as this tab is composed; passing a different flow
    // instance starts a new collection.
    val items = pages.collectAsLazyPagingItems()
    // Local to this tab. It only drives the indicator; the reload itself is items.refresh().
    var refreshing by remember { mutableStateOf(false) }
    // The indicator stays until the refresh has started loading and then stopped, whether it
    // finished or failed.
    LaunchedEffect(refreshing) {
        // Nothing happens when refreshing turns false, so the effect's restart on that change does
        // no work.
        if (refreshing) {
            snapshotFlow(CouponListStateFetcher(items)).first(CouponLoadedChecker())
            snapshotFlow(CouponListStateGetter(items)).first(CouponNotLoadedChecker())
            refreshing = false
        }
    }
    // The pull sets the flag and asks the paging items to reload. The indicator follows the flag,
    // not the load state, until the effect above clears it.
    PullToRefreshBox(refreshing, { refreshing = true; items.refresh() }, Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Shown only while no item is held: a spinner during the first load, the error with a
            // tap to retry, or the empty text once loading has stopped.
            if (items.itemCount == 0) {
                item("state") {
                    Box(Modifier.fillMaxWidth().padding(top = 80.dp), Alignment.TopCenter) {
                        // The refresh state chooses among the three. The error text falls back to
                        // 加载失败 when the exception has no message.
                        when (val refresh = items.loadState.refresh) {
                            is LoadState.Loading -> CircularProgressIndicator(color = colors.primary)
                            is LoadState.Error -> Text(refresh.error.message ?: "加载失败", color = colors.textSecondary, fontSize = 14.sp,
                                modifier = Modifier.noRippleClickable { items.retry() })
                            else -> Text("暂无数据～", color = colors.textSecondary, fontSize = 14.sp)
                        }
                    }
                }
            }
            // Reading items[i] can trigger page loading; a placeholder not yet loaded shows nothing.
            items(items.itemCount, key = CouponNoLookup(items)) { i -> items[i]?.let { CouponItem(it) } }
            // A spinner item follows the records only while the next page is loading.
            if (items.loadState.append is LoadState.Loading) {
                item("append") { Box(Modifier.fillMaxWidth().padding(vertical = 10.dp), Alignment.Center) { CircularProgressIndicator() } }
            }
        }
    }
}

/** One record: the coupon's name and status, where it came from, and its time. */
@Composable
internal fun CouponItem(coupon: UserCouponDTO) {
    val colors = LocalExtendedColors.current
    // Each record is a white card with 12dp corners; the list's spacedBy puts 12dp between cards.
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(15.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(coupon.couponName, Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(coupon.statusDesc, color = colors.textSecondary, fontSize = 12.sp)
        }
        Spacer(Modifier.height(8.dp))
        // The source line and the coupon number appear only when not blank. The time line always
        // shows, and is empty when both times are blank.
        if (coupon.sourceTypeDesc.isNotBlank()) Text(coupon.sourceTypeDesc, color = colors.textSecondary, fontSize = 12.sp)
        // The record's own time first, then the time the coupon was obtained.
        Text(coupon.recordTime.ifBlank { coupon.obtainTime }, color = colors.textSecondary, fontSize = 12.sp)
        if (coupon.couponNo.isNotBlank()) Text("券码：" + coupon.couponNo, color = colors.textSecondary, fontSize = 12.sp)
    }
}

/** The filter sheet: a keyword and the sort order ("DESC" newest first, "ASC" oldest first). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CouponFilterSheet(keyword: String, sortOrder: String, onDismiss: () -> Unit, onApply: (String, String) -> Unit) {
    // Remembered without keys, so edits stay local until applied. The sheet leaves composition
    // when hidden, so each opening starts again from the passed values.
    val filterText = remember { mutableStateOf(keyword) }
    val sort = remember { mutableStateOf(sortOrder) }
    // Counted as an open sheet while it is composed.
    DisposableEffect(Unit, CouponFilterSheetEffect.instance)
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color.White) {
        Column(Modifier.fillMaxWidth().padding(15.dp).navigationBarsPadding(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(filterText.filterText(), CouponFilterTextUpdater(filterText), Modifier.fillMaxWidth(),
                placeholder = { Text("关键词") }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Both chips read the one sort state, so selecting one deselects the other.
                FilterChip(sort.value == "DESC", { sort.value = "DESC" }, { Text("从新到旧") })
                FilterChip(sort.value == "ASC", { sort.value = "ASC" }, { Text("从旧到新") })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel only calls onDismiss, so any edits in the sheet are dropped.
                OutlinedButton(onDismiss, Modifier.weight(1f)) { Text("取消", fontSize = 17.sp) }
                // The apply action is built from onApply and the two edited states, which hold the
                // values as the user left them.
                OutlinedButton(CouponFilterApplyAction(onApply, filterText, sort), Modifier.weight(1f)) { Text("确定", fontSize = 17.sp) }
            }
        }
    }
}

/**
 * Reads the filter text state; it is used as the text field's value above.
 */
internal fun MutableState<String>.filterText(): String = value

internal fun MutableState<String>.updateFilter(text: String) { value = text }
