/*
 * Opens the media editor page for an EditVeltaVanMedia target, seeding it with the target's id,
 * phrase content and image URL.
 */
package app.route

import androidx.compose.runtime.Composable
import app.fenbetra.CreateVeltaVanMediaPage

internal class RouteSummaryContent(
    private val target: Any
) {
    inner class RouteEditVeltaVanMediaContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Unlike the text-only route in RouteActionContent, this destination also supplies
            // imageUrl; a wrong target type throws ClassCastException.
            val page = target as Destination.EditVeltaVanMedia
            CreateVeltaVanMediaPage(
                editId = page.id,
                initialText = page.phraseContent,
                initialImageUrl = page.imageUrl,
            )
        }
    }

}
