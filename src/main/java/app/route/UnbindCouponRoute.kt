/*
 * Hands the view model from a Destination.UnbindCoupon directly to UnbindCouponPage.
 */
package app.route

import androidx.compose.runtime.Composable
import pages.unbindcoupon.UnbindCouponPage

@Composable
internal fun UnbindCouponRoute(route: Destination) {
    val destination = (route as Destination.UnbindCoupon)
    UnbindCouponPage(viewModel = destination.viewModel)
}
