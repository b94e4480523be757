@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
 * starts the payment.
 */
@Composable
fun PayTypeSheet(
    visible: Boolean,
    amount: Double,
    points: Int = 0,
    onDismiss: () -> Unit,
    onPayType: (PayType) -> Unit,
    payScene: Int = 0,
    showBalance: Boolean = true
) {
    if (!visible) return
    val colors = LocalExtendedColors.current
    DisposableEffect(Unit) {
        PasswordCounter.increment()
        onDispose { PasswordCounter.decrement() }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        containerColor = colors.sheetBackground,
        dragHandle = null
    ) {
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("选择支付方式", Modifier.padding(top = 16.dp), color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            Text("¥" + amount, Modifier.padding(vertical = 12.dp), color = colors.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            val options = buildList {
                if (points > 0) add(PayType.POINTS to "积分支付（" + points + "积分）")
                add(PayType.ALIPAY to "支付宝支付")
                add(PayType.WECHAT to "微信支付")
            }
            options.forEach { (type, label) ->
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                Box(
                    Modifier.fillMaxWidth().height(56.dp).clickable {
                        onPayType(type)
                        onDismiss()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(label, color = colors.textPrimary, fontSize = 16.sp)
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            Box(
                Modifier.padding(horizontal = 15.dp, vertical = 12.dp).fillMaxWidth().height(50.dp)
                    .background(colors.inputBackground, RoundedCornerShape(10.dp)).clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Text("取消", color = colors.textSecondary, fontSize = 17.sp)
            }
        }
    }
}
