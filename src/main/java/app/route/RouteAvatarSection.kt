/*
 * Opens the forward-message page with the messages carried by a ForwardMessagePageDestination.
 */
package app.route

import androidx.compose.runtime.Composable
import telrinex.ForwardMessagePage

/** 转发消息 */
internal class RouteAvatarSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Other destination types throw ClassCastException.
        ForwardMessagePage(messages = (destination as Destination.ForwardMessagePageDestination).messages)
    }
}
