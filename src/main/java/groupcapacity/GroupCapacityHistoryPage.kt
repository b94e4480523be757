/*
 * Shows a scrolling list of group capacity purchase records that pages in more as the user nears
 * the bottom. The page collects the view model's state, asks it for the first page whenever the
 * title changes, and asks for the next page when a scroll check fires and the state allows it. The
 * body shows a spinner during the first load, an empty placeholder when there are no records, or
 * the list with an optional loading footer. Each record is drawn as a white card by the private
 * item composable.
 */
package groupcapacity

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R as Resources2
import app.ui.components.EmptyState
import app.ui.components.NormalHeader
import com.talbezo.zhiliao.data.entity.GroupCapacityRecordEntity
import unnamed.BaseFullScreen

/**
 * 群容量购买记录页
 */
@Composable
fun GroupCapacityHistoryPage(
    title: String = "",
    viewModel: GroupCapacityViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Kept outside the list so the scroll position survives recomposition and the load-more check
    // below can read its layout info.
    val listState = rememberLazyListState()

    // Keyed on title, so a new title reloads the first page while recomposition with the same
    // title does not.
    LaunchedEffect(title) {
        viewModel.loadRecords(title)
    }

    val loadMore by remember {
        // 最后一个可见项距列表末尾不足 3 项时触发加载更多
        derivedStateOf {
            val info = listState.layoutInfo
            // With nothing laid out, last is -1 and totalItemsCount is 0, so -1 >= -3 is true; the
            // guards in the effect below decide whether a load actually starts. With 20 items and
            // index 17 the last visible one, 17 >= 17 also fires.
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            last >= info.totalItemsCount - 3
        }
    }
    // The effect restarts only when loadMore changes value, so staying near the end does not
    // request again until a new page makes the flag drop and rise again.
    LaunchedEffect(loadMore) {
        if (loadMore && GroupCapacityUtils.canLoadMore(state) && !state.isLoadingMore) {
            viewModel.loadMoreRecords(title)
        }
    }

    BaseFullScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F6FA)),
        ) {
            NormalHeader(
                title = "购买记录",
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding(),
            )

            when {
                // The loading check comes first, so the first load shows the spinner instead of
                // the empty placeholder.
                state.isLoadingRecords -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(36.dp))
                }
                state.records.isEmpty() -> EmptyState(
                    desc = "暂无数据~",
                    icon = Resources2.drawable.ic_empty_data,
                )
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(15.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Keys must be unique across the list; a repeated orderSn makes LazyColumn
                    // throw.
                    items(state.records, key = { it.orderSn }) { record ->
                        GroupCapacityRecordItem(record)
                    }
                    // The footer is a list item, so it adds one to totalItemsCount in the
                    // load-more check while it is shown.
                    if (state.isLoadingMore) {
                        item {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                Text(text = "加载中...", fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun GroupCapacityRecordItem(entity: GroupCapacityRecordEntity) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(15.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = entity.productName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF333333),
                modifier = Modifier.weight(1f),
            )
            Text(
                text = entity.statusDesc,
                fontSize = 12.sp,
                color = if (entity.status == 1) Color(0xFF00C853) else Color(0xFF999999),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "支付方式：${entity.payChannel}",
            fontSize = 12.sp,
            color = Color(0xFF999999),
        )
        // An empty pay time hides the whole line instead of showing a bare label.
        if (entity.payTime.isNotEmpty()) {
            // The value is cut to its first 19 characters and every "T" becomes a space, so a
            // timestamp with a T separator loses any fraction or zone suffix.
            Text(
                text = "支付时间：${entity.payTime.take(19).replace("T", " ")}",
                fontSize = 12.sp,
                color = Color(0xFF999999),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // The order number gets the spare width, so the amount on the right keeps its full
            // size.
            Text(
                text = "订单号：${entity.orderSn}",
                fontSize = 12.sp,
                color = Color(0xFF999999),
                modifier = Modifier.weight(1f),
            )
            Text(
                text = "实付款 ¥${entity.payAmount}",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF333333),
            )
        }
    }
}
