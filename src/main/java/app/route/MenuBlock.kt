/*
 * Maps an edit-group-join-type destination onto EditGroupJoinTypeRoute, forwarding only the
 * destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditGroupJoinTypeRoute

@Composable
internal fun renderEditGroupJoinTypeRoute(destination: Destination.EditGroupJoinType) {
    EditGroupJoinTypeRoute(destination.conversation)
}
