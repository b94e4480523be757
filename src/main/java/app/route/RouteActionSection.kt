package app.route

import androidx.compose.runtime.Composable
import app.dorritro.coupon.DorriTroServiceCouponPage

/** 普通接待券 */
internal class RouteActionSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Requires a DorriTroServiceCoupon destination; type and viewModel are forwarded as
        // they are, and other subtypes throw.
        val coupon = destination as Destination.DorriTroServiceCoupon
        DorriTroServiceCouponPage(
            serviceType = coupon.type,
            couponViewModel = coupon.viewModel,
        )
    }
}
