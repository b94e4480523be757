/*
 * Shows coupon purchase records as a paged list. CouponPurchaseRecordPage builds the view model
 * with the coupon type placed in its creation extras under the default-args key, so the Hilt
 * factory hands the type to the view model's saved state. recordPage collects that view model's
 * paged records and lays out, in order, a header, one placeholder row while the list is empty, the
 * record cards, and a footer spinner while another page loads. couponItem turns one record entity
 * into a card, using fallback texts wherever the record's own descriptions are blank.
 */
@file:JvmName("CouponPurchaseRecordPageKt")

package app.coupon.purchaserecord

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.components.NormalHeader as TopBar
import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen as PageContainer

/** The purchase records of one coupon type (all with null): the type reaches the view model's saved state. */
@Composable
fun CouponPurchaseRecordPage(couponType: String? = null) {
    // checkNotNull throws if this composition provides no view-model store owner, and the cast
    // below throws if the owner has no default factory.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val defaults = owner as HasDefaultViewModelProviderFactory
    // The owner's default extras are copied into a mutable set, so the args bundle can be added
    // while keeping what the default factory needs.
    val extras = MutableCreationExtras(defaults.defaultViewModelCreationExtras)
    // A null type is still stored under the key. The view model then reads it back as null, which
    // means records of every type.
    extras[DEFAULT_ARGS_KEY] = bundleOf("couponType" to couponType)
    // Hilt's factory wraps the owner's default factory, so the view model is scoped to this owner
    // and built with the extras above. recordPage receives this instance instead of using its own
    // hiltViewModel default.
    recordPage(viewModel(owner, factory = HiltViewModelFactory(LocalContext.current, defaults.defaultViewModelProviderFactory), extras = extras))
}

/** The purchase-record screen: the top bar and the paged record list of the view model. */
@Composable
fun recordPage(viewModel: CouponPurchaseRecordViewModel = hiltViewModel()) {
    val colors = LocalExtendedColors.current
    // Collecting here ties page loading to this composition. itemCount and loadState below are
    // read again as pages arrive.
    val items = viewModel.records.collectAsLazyPagingItems()
    PageContainer(viewModel) {
        Column(Modifier.fillMaxSize()) {
            TopBar("购买记录", modifier = Modifier.background(Color.White).statusBarsPadding())
            // Padded by 15 on every side, rows spaced 10 apart.
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(15.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The three state rows are exclusive and appear only while there is no record.
                if (items.itemCount == 0) {
                    // The refresh state picks the placeholder. Loading shows a spinner, Error
                    // shows a tappable retry text, and any other state, such as a finished first
                    // load with no rows, shows the empty text.
                    when (items.loadState.refresh) {
                        is LoadState.Loading -> item("loading") { Box(Modifier.fillMaxWidth().padding(top = 80.dp), Alignment.Center) { CircularProgressIndicator() } }
                        is LoadState.Error -> item("error") {
                            Box(Modifier.fillMaxSize().padding(top = 80.dp), Alignment.TopCenter) {
                                // retry asks the paging library to repeat the failed load.
                                Text("加载失败，点击重试", Modifier.clickable { items.retry() }, color = colors.secondaryText, fontSize = 14.sp)
                            }
                        }
                        else -> item("empty") {
                            Box(Modifier.fillMaxSize().padding(top = 80.dp), Alignment.TopCenter) { Text("暂无购买记录", color = colors.secondaryText, fontSize = 14.sp) }
                        }
                    }
                }
                // Keyed by order number, or by index when a record has none.
                items(items.itemCount, key = { i -> items.peek(i)?.orderSn?.takeIf { it.isNotEmpty() } ?: i }) { i ->
                    items[i]?.let { couponItem(it) }
                }
                // A footer spinner appears below the rows only while a further page is loading. A
                // failed append adds no row.
                if (items.loadState.append is LoadState.Loading) {
                    item("append_loading") { Box(Modifier.fillMaxWidth().padding(10.dp), Alignment.Center) { CircularProgressIndicator() } }
                }
            }
        }
    }
}

/** One purchase record as a white rounded card: name and status, count, channel and time, order number and amount. */
@Composable
fun couponItem(entity: CouponPurchaseRecordEntity) {
    val colors = LocalExtendedColors.current
    // When the status description is blank, the card shows orderStatus converted to text instead.
    val statusText = entity.orderStatusDesc.ifBlank { entity.orderStatus.toString() }
    // Success words take the green first; failure words the error colour; anything else grey.
    val statusColor = if (statusText.contains("完成") || statusText.contains("成功")) Color(0xFF00C853)
        else if (statusText.contains("失败") || statusText.contains("取消")) colors.scheme.error else Color(0xFF999999)
    // The card shows the payment time, or the creation time when payTime is blank.
    val timeText = entity.payTime.ifBlank { entity.createTime }
    // A blank channel description maps ALIPAY to 支付宝 and WECHAT to 微信. Every other code, including
    // an empty one, becomes 金币支付, so this value is never blank.
    val channelText = entity.payChannelDesc.ifBlank { when (entity.payChannel) { "ALIPAY" -> "支付宝"; "WECHAT" -> "微信"; else -> "金币支付" } }
    // The money amount wins when positive, then positive points, else ¥0.
    val amountText = if (entity.payAmount > 0.0) "¥" + entity.payAmount else if (entity.payPoints > 0L) entity.payPoints.toString() + "金币" else "¥0"
    // A white card with 12dp corners. Padding comes after the background in the chain, so the 15dp
    // inset falls inside the card.
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(15.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // weight(1f) gives a long product name all the spare width and keeps the status text
            // at the right edge.
            Text(entity.productName, Modifier.weight(1f), color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(statusText, color = statusColor, fontSize = 12.sp)
        }
        Spacer(Modifier.height(8.dp))
        // The count line is hidden when buyCount is zero or negative.
        if (entity.buyCount > 0) Text("数量：" + entity.buyCount, color = colors.secondaryText, fontSize = 12.sp)
        if (channelText.isNotBlank()) Text(channelText, color = colors.secondaryText, fontSize = 12.sp)
        if (timeText.isNotBlank()) Text(timeText, color = colors.secondaryText, fontSize = 12.sp)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The order number takes the free width so the amount stays at the right. An empty
            // orderSn leaves a blank gap.
            Text(entity.orderSn, Modifier.weight(1f), color = colors.secondaryText, fontSize = 12.sp)
            // Worked amounts: a payAmount of 9.9 shows ¥9.9 whatever the points are. A payAmount
            // of 0.0 with 300 payPoints shows 300金币. Both zero shows ¥0.
            Text(amountText, color = colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}
