package app.order

import app.route.Destination
import app.route.NavState

private class GroupActivityAction(
    private val navState: NavState,
) : () -> Unit {
    override fun invoke() {
        // Opens the purchase record screen on the group activity point tab.
        navState.push(Destination.CouponPurchaseRecord(tabType = "GROUP_ACTIVITY_POINT"))
    }
}
