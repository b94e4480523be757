/*
 * Shows the category list page for an IdCategoryList target, forwarding its category id, title,
 * target type and coupon view model unchanged.
 */
package app.route

import androidx.compose.runtime.Composable
import app.idstore.IdCategoryListPage

internal class RouteDetailContent(
    private val target: Any
) {
    inner class RouteIdCategoryListContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException if target is some other destination; entry is not read.
            val page = target as Destination.IdCategoryList
            IdCategoryListPage(
                categoryId = page.categoryId,
                categoryTitle = page.categoryTitle,
                targetType = page.targetType,
                couponViewModel = page.couponViewModel,
            )
        }
    }

}
