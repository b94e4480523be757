/*
 * Shows the JalsaLix create page for a JalsaLixCreate target, passing its preset recipients and
 * onSent callback straight through.
 */
package app.route

import androidx.compose.runtime.Composable
import app.jalsalix.JalsaLixCreatePage

internal class RouteCardContent(
    private val target: Any
) {
    inner class RouteJalsaLixCreateContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Any other target type makes this cast throw ClassCastException.
            val page = target as Destination.JalsaLixCreate
            JalsaLixCreatePage(
                recipients = page.presetRecipients,
                onSent = page.onSent,
            )
        }
    }

}
