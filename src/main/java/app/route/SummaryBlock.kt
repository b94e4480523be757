/*
 * Maps an edit-group-align destination onto EditGroupAlignRoute, which is given only the
 * destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditGroupAlignRoute

@Composable
internal fun renderEditGroupAlignRoute(destination: Destination.EditGroupAlign) {
    EditGroupAlignRoute(destination.conversation)
}
