/*
 * Shows the chat media search route for the destination's conversation; nothing else on the
 * destination is read.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.SearchChatMediaListRoute

@Composable
internal inline fun RouteAlertContent(
    destination: Destination.SearchChatMediaList,
) {
    SearchChatMediaListRoute(destination.conversation)
}
