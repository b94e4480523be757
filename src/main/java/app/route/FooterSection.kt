/*
 * Maps an edit-channel-chat destination to EditChannelChatRoute, which receives only the
 * destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.EditChannelChatRoute

@Composable
internal fun renderEditChannelChatRoute(destination: Destination.EditChannelChat) {
    EditChannelChatRoute(destination.conversation)
}
