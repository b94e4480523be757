/*
 * Shows the route for editing a group's join method, passing only the destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditGroupJoinMethodRoute

@Composable
internal inline fun RouteBadgeContent(
    destination: Destination.EditGroupJoinMethod,
) {
    EditGroupJoinMethodRoute(destination.conversation)
}
