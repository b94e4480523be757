package app.route

import app.coupon.ui2.GroupCapacityCouponPage

/** Shows [GroupCapacityCouponPage] for [Destination.GroupCapacityCoupon]. */
internal val RouteStatusBadge = RouteRenderer { destination ->
    GroupCapacityCouponPage(viewModel = (destination as Destination.GroupCapacityCoupon).viewModel)
}
