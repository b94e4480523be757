package app.route

import androidx.compose.runtime.Composable
import app.vip.GrowthLevelPage

private class RouteMetaContent(
    private val target: Any
) {
    private inner class RouteGrowthLevelContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.GrowthLevel
            GrowthLevelPage(
                portrait = page.portrait,
                userName = page.userName,
                vipStatus = page.vipStatus,
                level = page.level,
            )
        }
    }

}
