package app.route

import androidx.compose.runtime.Composable
import app.dorritro.coupon.DorriTroCouponListPage

/** 普通接待券列表 */
internal class RouteLikeSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // The cast throws for anything but DorriTroServiceCouponList, so build this section
        // only for that destination.
        DorriTroCouponListPage(
            viewModel = (destination as Destination.DorriTroServiceCouponList).viewModel,
        )
    }
}
