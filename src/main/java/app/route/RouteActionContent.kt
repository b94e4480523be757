package app.route

import androidx.compose.runtime.Composable
import app.fenbetra.CreateVeltaVanTextPage

private class RouteActionContent(
    private val target: Any
) {
    private inner class RouteEditVeltaVanTextContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.EditVeltaVanText
            CreateVeltaVanTextPage(phraseId = page.id, initialContent = page.phraseContent)
        }
    }

}
