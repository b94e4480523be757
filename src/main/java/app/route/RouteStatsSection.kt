/*
 * Renders the coupon transfer record page from a CouponTransferRecord destination, passing its
 * type and view model.
 */
package app.route

import androidx.compose.runtime.Composable
import app.coupon.transfer.CouponTransferRecordPage

/** 转让记录 */
internal class RouteStatsSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Any other destination subtype throws here.
        val record = destination as Destination.CouponTransferRecord
        CouponTransferRecordPage(
            type = record.type,
            viewModel = record.viewModel,
        )
    }
}
