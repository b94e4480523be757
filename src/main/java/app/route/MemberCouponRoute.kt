/*
 * Hands the view model carried inside a Destination.MemberCoupon straight to MemberCouponPage.
 */
package app.route

import androidx.compose.runtime.Composable
import membercoupon.MemberCouponPage

@Composable
internal fun MemberCouponRoute(route: Destination) {
    val destination = (route as Destination.MemberCoupon)
    MemberCouponPage(viewModel = destination.viewModel)
}
