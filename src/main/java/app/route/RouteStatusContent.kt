package app.route

import androidx.compose.runtime.Composable
import profile.mall.experience.CyveTraPage

private class RouteStatusContent(
    private val target: Any
) {
    private inner class ItemStoreCouponContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.CyveTra
            CyveTraPage(viewModel = page.viewModel)
        }
    }

}
