/*
 * Pushes the coupon purchase record destination with coupon type GROUP_ACTIVITY_POINT each time it
 * is invoked.
 */
package app.order

import app.route.Destination
import app.route.NavState

internal class GroupActivityAction(
    private val navState: NavState,
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.CouponPurchaseRecord(couponType = "GROUP_ACTIVITY_POINT"))
    }
}
