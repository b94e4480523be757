package app.route

import ui.discountcoupon.DiscountCouponPage

/** Shows [DiscountCouponPage] for [Destination.DiscountCoupon]. */
internal val RouteFooterActions = RouteRenderer { destination ->
    DiscountCouponPage(viewModel = (destination as Destination.DiscountCoupon).viewModel)
}
