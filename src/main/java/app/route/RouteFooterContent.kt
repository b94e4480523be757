/*
 * Shows the group service coupon list page, imported under the alias GroupCouponListPage, using
 * the view model held by the target.
 */
package app.route

import androidx.compose.runtime.Composable
import app.dorritro.coupon.GroupDorriTroServiceCouponListPage as GroupCouponListPage

internal class RouteFooterContent(
    private val target: Any
) {
    inner class ItemGroupDorriTroServiceCouponListContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Target must be a GroupDorriTroServiceCouponList; otherwise this cast throws
            // ClassCastException.
            val page = target as Destination.GroupDorriTroServiceCouponList
            GroupCouponListPage(viewModel = page.viewModel)
        }
    }

}
