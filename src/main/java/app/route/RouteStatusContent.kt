/*
 * Renders CyveTraPage with the view model held by a Destination.CyveTra target.
 */
package app.route

import androidx.compose.runtime.Composable
import profile.mall.experience.CyveTraPage

internal class RouteStatusContent(
    private val target: Any
) {
    inner class ItemStoreCouponContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Any other target type makes this cast throw ClassCastException.
            val page = target as Destination.CyveTra
            CyveTraPage(viewModel = page.viewModel)
        }
    }

}
