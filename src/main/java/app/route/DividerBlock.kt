/*
 * Renders VipGrowthCouponPage with the view model carried by the VipGrowthCoupon destination.
 */
package app.route

import androidx.compose.runtime.Composable
import d30.VipGrowthCouponPage

@Composable
internal fun renderVipGrowthCouponPage(destination: Destination.VipGrowthCoupon) {
    VipGrowthCouponPage(destination.viewModel)
}
