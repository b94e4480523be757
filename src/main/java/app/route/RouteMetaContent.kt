/*
 * Renders the growth level page from a GrowthLevel target, forwarding its portrait, user name, VIP
 * status and level unchanged.
 */
package app.route

import androidx.compose.runtime.Composable
import app.vip.GrowthLevelPage

internal class RouteMetaContent(
    private val target: Any
) {
    inner class RouteGrowthLevelContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Render never reads entry; a target of another type makes this cast throw
            // ClassCastException.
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
