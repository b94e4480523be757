package app.route

import app.order.GroupActivityPointCouponPage

/** Shows [GroupActivityPointCouponPage] for [Destination.GroupActivityPointCouponDestination]. */
internal val RouteActionRow = RouteRenderer { destination ->
    GroupActivityPointCouponPage(couponViewModel = (destination as Destination.GroupActivityPointCouponDestination).viewModel)
}
