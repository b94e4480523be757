package app.route

import androidx.compose.runtime.Composable
import telrinex.TelriNexPage

private class RouteMapContent(
    private val target: Any
) {
    private inner class RouteTelriNexContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.TelriNexDestination
            TelriNexPage(
                selectedGroupIds = page.selectedGroupIds,
                onSelect = page.onSelect,
            )
        }
    }

}
