package app.route

import app.order.GroupActivityPointCouponPurchasePage

/** Shows [GroupActivityPointCouponPurchasePage] for [Destination.GroupActivityPointCouponPurchaseDestination]. */
internal val RouteChipRow = RouteRenderer { destination ->
    GroupActivityPointCouponPurchasePage(viewModel = (destination as Destination.GroupActivityPointCouponPurchaseDestination).viewModel)
}
