package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditGroupSearchableRoute

@Composable
internal inline fun RouteTagContent2(
    destination: Destination.EditGroupSearchable,
) {
    // Only the conversation reaches the route; nothing else on the destination is read.
    EditGroupSearchableRoute(destination.conversation)
}
