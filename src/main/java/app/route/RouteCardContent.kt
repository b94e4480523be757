package app.route

import androidx.compose.runtime.Composable
import app.jalsalix.JalsaLixCreatePage

private class RouteCardContent(
    private val target: Any
) {
    private inner class RouteJalsaLixCreateContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.JalsaLixCreate
            JalsaLixCreatePage(
                presetRecipients = page.presetRecipients,
                onSent = page.onSent,
            )
        }
    }

}
