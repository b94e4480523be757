package app.route

import androidx.compose.runtime.Composable
import app.coupon.groupnumber.GroupDorriTroCouponPage

/** 群靓号优惠券 */
internal class RouteFooterSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // The cast throws ClassCastException unless the destination is GroupDorriTroCoupon;
        // there is no fallback page.
        GroupDorriTroCouponPage(
            couponViewModel = (destination as Destination.GroupDorriTroCoupon).viewModel,
        )
    }
}
