/*
 * Returns the number of messages in the chat list state, read from state again on each call.
 */
package app.chat.list

import androidx.compose.runtime.State
import app.chat.ChatListState

class MessageCountProvider(private val messageState: State<ChatListState>) {
    operator fun invoke(): Int {
        return messageState.value.messages.size
    }
}
