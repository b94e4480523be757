/*
 * Renders config.recordPageTitle as 14 sp text in the theme's accent text color. Clicking it
 * pushes Destination.CouponTransferRecord, built from couponType and viewModel, onto navState. All
 * five constructor values are captured once, so a different config, type or model needs a new
 * instance.
 */
package app.coupon.transfer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.coupon.CouponViewModel
import app.route.Destination
import app.route.NavState
import app.util4.noRippleClickable
import ui.theme.ThemeColors

private class TransferButtonContent(
    private val config: CouponTransferConfig,
    private val colors: ThemeColors,
    private val navState: NavState,
    private val couponType: CouponTransferType,
    private val viewModel: CouponViewModel,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = config.recordPageTitle,
            color = colors.accentTextColor,
            fontSize = 14.sp,
            modifier = Modifier.noRippleClickable {
                navState.push(
                    Destination.CouponTransferRecord(couponType, viewModel),
                )
            },
        )
    }
}
