package app.route

import app.order.GroupActivityPointCouponPage

/** Shows [GroupActivityPointCouponPage] for [Destination.GroupActivityPointCouponDestination]. */
internal val RouteActionRow = RouteRenderer { destination ->
    GroupActivityPointCouponPage(viewModel = (destination as Destination.GroupActivityPointCouponDestination).viewModel)
}
