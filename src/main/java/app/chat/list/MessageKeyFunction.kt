package app.chat.list

import app.chat.ChatListState
import androidx.compose.runtime.State

/**
 * Lambda for LazyColumn item keys.
 * Joins the message's id and uid with "_" so that each item gets its own key.
 */
class MessageKeyFunction(
    private val state: State<ChatListState>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // The index must be inside messages or this throws. For example, d=12 and n=0 gives the
        // key "12_0".
        val msg = state.value.messages[index].message
        return "${msg.messageId}_${msg.messageUid}"
    }
}
