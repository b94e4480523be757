/*
 * Shows the detail page for a PremiumNumberDetail destination, forwarding its item, target type
 * and coupon view model unchanged; render ignores its state argument.
 */
package app.route

import androidx.compose.runtime.Composable
import app.idstore.PremiumNumberDetailPage

/** 靓号详情 */
internal class PremiumNumberCardSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        val detail = destination as Destination.PremiumNumberDetail
        PremiumNumberDetailPage(
            item = detail.item,
            targetType = detail.targetType,
            couponViewModel = detail.couponViewModel,
        )
    }
}
