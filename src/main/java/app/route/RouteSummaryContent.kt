package app.route

import androidx.compose.runtime.Composable
import app.fenbetra.CreateVeltaVanMediaPage

private class RouteSummaryContent(
    private val target: Any
) {
    private inner class RouteEditVeltaVanMediaContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.EditVeltaVanMedia
            CreateVeltaVanMediaPage(
                phraseId = page.id,
                initialContent = page.phraseContent,
                initialImageUrl = page.imageUrl,
            )
        }
    }

}
