/*
 * Opens the text editor page for an EditVeltaVanText target, seeding it with the target's id and
 * phrase content.
 */
package app.route

import androidx.compose.runtime.Composable
import app.fenbetra.CreateVeltaVanTextPage

internal class RouteActionContent(
    private val target: Any
) {
    inner class RouteEditVeltaVanTextContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Any other target type makes this cast throw ClassCastException; entry is not read.
            val page = target as Destination.EditVeltaVanText
            CreateVeltaVanTextPage(editId = page.id, initialText = page.phraseContent)
        }
    }

}
