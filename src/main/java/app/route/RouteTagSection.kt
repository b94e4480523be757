package app.route

import androidx.compose.runtime.Composable
import app.coupon.dorritro.DorriTroCouponPage

/** 靓号优惠券 */
internal class RouteTagSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Throws ClassCastException if the destination is not DorriTroCoupon.
        DorriTroCouponPage((destination as Destination.DorriTroCoupon).viewModel)
    }
}
