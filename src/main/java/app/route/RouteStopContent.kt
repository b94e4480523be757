/*
 * Shows the favorites preview page, passing the destination's args through as a single value.
 */
package app.route

import androidx.compose.runtime.Composable
import app.favorites.preview.FavoritesPreviewPage

@Composable
internal inline fun RouteStopContent(
    destination: Destination.FavoritesPreview,
) {
    FavoritesPreviewPage(destination.args)
}
