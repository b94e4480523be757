package app.route

import androidx.compose.runtime.Composable
import app.coupon.transfer.CouponTransferPage

@Composable
internal inline fun RouteSummaryContent2(
    destination: Destination.CouponTransfer,
) {
    // type then viewModel, positionally; the page's parameter order must match.
    CouponTransferPage(destination.type, destination.viewModel)
}
