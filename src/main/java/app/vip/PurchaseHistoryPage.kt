/*
 * Shows the VIP purchase records as a paged list. The page gets MembershipOrdersViewModel from
 * Hilt and collects its cached orders flow into lazy paging items. While nothing is loaded, the
 * LazyColumn shows one full-page placeholder chosen by the refresh state. It then lists each order
 * through PurchaseRecordItem and adds a spinner while the next page loads. A retry after a failed
 * first load goes back through the same paging items.
 */
@file:JvmName("PurchaseHistoryPageKt")

package app.vip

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.MembershipOrderEntity
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** VIP 购买记录子页面。 */
@Composable
fun PurchaseHistoryPage() {
    useNavState()
    val colors = LocalExtendedColors.current
    val viewModel: MembershipOrdersViewModel = hiltViewModel()
    // The orders flow is cachedIn the view model scope, so pages already loaded are kept across
    // recompositions and are not fetched again when this collects.
    val orders = viewModel.orders.collectAsLazyPagingItems()
    StatusBarStyle(true)
    BaseFullScreen(viewModel) {
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA))) {
            NormalHeader("购买记录", showIcon = false, modifier = Modifier.background(Color.White).statusBarsPadding())
            // 购买记录列表内容：首屏加载、失败、空列表提示，订单项以及追加加载项。
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val refresh = orders.loadState.refresh
                // The three placeholders show only while itemCount is 0. A refresh that starts
                // with 20 orders on screen keeps showing those orders and adds no spinner here.
                if (refresh is LoadState.Loading && orders.itemCount == 0) {
                    item("loading") {
                        Box(Modifier.fillMaxSize().padding(top = 80.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                } else if (refresh is LoadState.Error && orders.itemCount == 0) {
                    // An error that arrives after items are loaded skips this branch, and the
                    // loaded list stays on screen.
                    item("error") {
                        Box(Modifier.fillMaxSize().padding(top = 80.dp), contentAlignment = Alignment.Center) {
                            // The whole text is the retry target.
                            Text("加载失败，点击重试", modifier = Modifier.noRippleClickable { orders.retry() }, color = colors.textSecondary, fontSize = 14.sp)
                        }
                    }
                } else if (refresh is LoadState.NotLoading && orders.itemCount == 0) {
                    // NotLoading with zero items means the first load has finished and returned
                    // nothing, so the empty text never flashes before that load completes.
                    item("empty") {
                        Box(Modifier.fillMaxSize().padding(top = 80.dp), contentAlignment = Alignment.Center) {
                            Text("暂无购买记录", color = colors.textSecondary, fontSize = 14.sp)
                        }
                    }
                }
                // The key uses peek, which does not trigger page loads, and falls back to the
                // index when the slot is null. Reading orders[index] below does register the
                // access, and that is what prompts the pager to fetch the next page near the end.
                // orderSn values must be unique across loaded pages, because LazyColumn rejects
                // duplicate keys.
                items(orders.itemCount, key = { index -> orders.peek(index)?.orderSn ?: index }) { index ->
                    orders[index]?.let { PurchaseRecordItem(it) }
                }
                // Only the append Loading state adds a footer, and it is placed after the last
                // loaded order.
                if (orders.loadState.append is LoadState.Loading) {
                    item("append_loading") {
                        Box(Modifier.fillMaxWidth().padding(vertical = 10.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                }
            }
        }
    }
}

/**
 * Draws one order as a white rounded card: product and status on the top row, then channel and
 * time, then order number and amount on one bottom row.
 */
@Composable
fun PurchaseRecordItem(order: MembershipOrderEntity) {
    val colors = LocalExtendedColors.current
    // When statusDesc is blank, the numeric status is shown as text instead.
    val statusDesc = order.statusDesc.ifBlank { order.status.toString() }
    // The colour is chosen by substring, checked in order, so a description containing both
    // keywords takes the first (green) colour.
    val statusColor = when {
        "完成" in statusDesc -> Color(0xFF00C853)
        "失败" in statusDesc -> colors.error
        else -> Color(0xFF999999)
    }
    // The pay time is preferred; an unpaid order with a blank payTime shows its createTime
    // instead.
    val time = order.payTime.ifBlank { order.createTime }
    // Only the channel codes ALIPAY and WECHAT get their own label, and every other code shows the
    // points-payment label.
    val channelName = when (order.payChannel) {
        "ALIPAY" -> "支付宝"
        "WECHAT" -> "微信"
        else -> "积分支付"
    }
    // Cash wins over points. For example, payAmount "0.00" with payPoints "300" gives "300积分", and
    // both at zero give "¥0". The amount strings are shown as given, not reformatted.
    val amountText = when {
        order.payAmount.toDouble() > 0.0 -> "¥" + order.payAmount
        order.payPoints.toDouble() > 0.0 -> order.payPoints + "积分"
        else -> "¥0"
    }
    Column(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(15.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("VIP会员" + order.productName, color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(statusDesc, color = statusColor, fontSize = 12.sp)
        }
        Spacer(Modifier.height(8.dp))
        if (channelName.isNotBlank()) Text(channelName, color = colors.textSecondary, fontSize = 12.sp)
        if (time.isNotBlank()) Text(time, color = colors.textSecondary, fontSize = 12.sp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1f) gives the order number all the width left over, so the amount stays
            // pinned to the right edge.
            Text(order.orderSn, modifier = Modifier.weight(1f), color = colors.textSecondary, fontSize = 12.sp)
            // The leading space keeps the amount apart from a long order number that fills its
            // share of the row.
            Text(" " + amountText, color = colors.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
