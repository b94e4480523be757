/*
 * Maps an edit-group-top-message destination onto EditGroupTopMessageRoute, handing over only the
 * destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditGroupTopMessageRoute

@Composable
internal fun renderEditGroupTopMessageRoute(destination: Destination.EditGroupTopMessage) {
    EditGroupTopMessageRoute(destination.conversation)
}
