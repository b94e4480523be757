/*
 * Shows a bottom sheet for choosing a payment channel and reports the choice through callbacks; it
 * starts no payment itself. Several parameters form alias chains whose defaults fall through to
 * the older name. show falls back to open and then to visible, price to amount, onClose to
 * onDismiss, and onPay to onConfirm and then to onPayType, so the last link of each chain is the
 * value the code reads. The sheet exists only while show is true, and PasswordCounter is raised
 * for as long as it stays on screen.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/**
 * Payment-channel sheet of the purchase pages: the amount, then points (when the price has a
 * points value), Alipay and WeChat. A tap reports the channel and closes the sheet; the caller
 * starts the payment. With showCoupon a coupon row shows the chosen coupon and opens the coupon
 * picker. Callers also name the switch open or show, the amount price, the close onClose and the
 * pick onConfirm or onPay; while isLoading the rows take no tap.
 */
@Composable
fun PayTypeSheet(
    visible: Boolean = false,
    amount: Double = 0.0,
    points: Int = 0,
    onDismiss: () -> Unit = {},
    onPayType: (PayType) -> Unit = {},
    payScene: Int = 0,
    showBalance: Boolean = true,
    open: Boolean = visible,
    show: Boolean = open,
    price: Double = amount,
    onClose: () -> Unit = onDismiss,
    onConfirm: (PayType) -> Unit = onPayType,
    onPay: (PayType) -> Unit = onConfirm,
    showCoupon: Boolean = false,
    couponName: String? = null,
    hasCoupon: Boolean = false,
    hasCoupons: Boolean = hasCoupon,
    onCouponClick: () -> Unit = {},
    isLoading: Boolean = false
) {
    // Returning before the effect means that when show turns false the effect leaves composition,
    // which runs its onDispose.
    if (!show) return
    val colors = LocalExtendedColors.current
    DisposableEffect(Unit) {
        // This runs once each time the sheet appears, not on every recomposition, because the key
        // Unit never changes. The matching decrement runs when the sheet leaves composition, so
        // each increment is paired with one decrement.
        PasswordCounter.increment()
        onDispose { PasswordCounter.decrement() }
    }
    // A swipe down or a tap outside calls onClose. With dragHandle set to null, no handle bar is
    // drawn.
    ModalBottomSheet(
        onDismissRequest = onClose,
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        containerColor = colors.sheetBackground,
        dragHandle = null
    ) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("选择支付方式", Modifier.padding(top = 16.dp), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            // This uses Kotlin's Double-to-String concatenation, so 9.9 shows as ¥9.9 and 10.0
            // shows as ¥10.0.
            Text("¥" + price, Modifier.padding(vertical = 12.dp), color = colors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            if (showCoupon) {
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                // The coupon row takes taps only when coupons exist and nothing is loading.
                Row(
                    Modifier.fillMaxWidth().height(56.dp).clickable(enabled = hasCoupons && !isLoading) { onCouponClick() }
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("优惠券", Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp)
                    // A non-null couponName always wins. Without one, the hint depends on
                    // hasCoupons: with a null name and hasCoupons false, the row shows the
                    // no-coupon text and cannot be tapped.
                    Text(couponName ?: if (hasCoupons) "选择优惠券" else "暂无可用优惠券", color = colors.textSecondary, fontSize = 14.sp)
                }
            }
            val options = buildList {
                // The points channel is offered only for a positive points count, and the count
                // appears in the label: points 500 gives 积分支付（500积分）.
                if (points > 0) add(PayType.POINTS to "积分支付（" + points + "积分）")
                add(PayType.ALIPAY to "支付宝支付")
                add(PayType.WECHAT to "微信支付")
            }
            options.forEach { (type, label) ->
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                Box(
                    Modifier.fillMaxWidth().height(56.dp).clickable(enabled = !isLoading) {
                        // The channel is reported before onClose runs, so the caller sees the pick
                        // before it hides the sheet.
                        onPay(type)
                        onClose()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(label, color = colors.textPrimary, fontSize = 16.sp)
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // The cancel row has no isLoading check, so it closes the sheet even while the channel
            // rows are disabled.
            Box(
                Modifier.padding(horizontal = 15.dp, vertical = 12.dp).fillMaxWidth().height(50.dp)
                    .background(colors.inputBackground, RoundedCornerShape(10.dp)).clickable { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Text("取消", color = colors.textSecondary, fontSize = 17.sp)
            }
        }
    }
}
