/*
 * Shows the location page using the lat, lng and title carried by a ShowLocationPage target.
 */
package app.route

import androidx.compose.runtime.Composable
import app.location.ShowLocationPage

internal class RouteInfoContent(
    private val target: Any
) {
    inner class ItemShowLocationPageContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException unless target is a Destination.ShowLocationPage; entry is
            // not read.
            val page = target as Destination.ShowLocationPage
            ShowLocationPage(
                lat = page.lat,
                lng = page.lng,
                title = page.title
            )
        }
    }

}
