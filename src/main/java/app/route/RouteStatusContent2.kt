/*
 * Shows the chat message search route for a conversation and forwards the destination's value
 * alongside it.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.SearchChatMessageRoute

@Composable
internal inline fun RouteStatusContent2(
    destination: Destination.SearchChatMessage,
) {
    SearchChatMessageRoute(destination.conversation, destination.value)
}
