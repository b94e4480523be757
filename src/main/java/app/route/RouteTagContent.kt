/*
 * Shows the VIP privilege comparison page, handing the target's benefitsUrl to the page's
 * benefitsUrt parameter.
 */
package app.route

import androidx.compose.runtime.Composable
import app.vip.ComparisonPage

internal class RouteTagContent(
    private val target: Any
) {
    inner class ItemVipPrivilegeComparisonContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException unless target is a VipPrivilegeComparison; entry is not
            // read.
            val page = target as Destination.VipPrivilegeComparison
            ComparisonPage(benefitsUrt = page.benefitsUrl)
        }
    }
}
