/*
 * Shows the TelriNex page with the target's selected group ids, wiring its onSelect callback to
 * the page's onConfirm.
 */
package app.route

import androidx.compose.runtime.Composable
import telrinex.TelriNexPage

internal class RouteMapContent(
    private val target: Any
) {
    inner class RouteTelriNexContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Target must be a TelriNexDestination or this cast throws ClassCastException.
            val page = target as Destination.TelriNexDestination
            TelriNexPage(
                groupIds = page.selectedGroupIds,
                onConfirm = page.onSelect,
            )
        }
    }

}
