/*
 * Draws the recharge button label inside a row, showing the selected package price when a package
 * is chosen.
 */
package app.profile.points

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.data.entity.PointPackageEntity

/**
 * 充值按钮内部文案组件
 * 显示所选套餐的价格
 */
internal class RechargeButtonContent(
    private val entity: PointPackageEntity?
) {
    @Composable
    fun androidx.compose.foundation.layout.RowScope.drawContent() {
        // With no package the label is just 立即充值, and a price of 30 gives 立即充值30元.
        Text(
            text = if (entity == null) "立即充值" else "立即充值${entity.price}元",
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}
