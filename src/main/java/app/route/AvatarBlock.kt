/*
 * Shows ChatPage for a conversation destination, forwarding the conversation and the id of the
 * message to focus on.
 */
package app.route

import androidx.compose.runtime.Composable
import app.chat2.ChatPage

@Composable
internal fun renderConversationPage(destination: Destination.ConversationPage) {
    ChatPage(
        conversation = destination.conversation,
        focusMessageId = destination.focusMessageId
    )
}
