/*
 * Records timestamp as the group top-message time for the conversation target, then sets the flag
 * to false.
 */
package app.chat2

import app.chat.store.GroupTopMessageStore
import cn.wildfirechat.model.Conversation
import androidx.compose.runtime.MutableState

internal class MarkReadAction(
    private val conversation: Conversation,
    private val timestamp: Long,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Keyed by conversation.target, not by the whole Conversation.
        GroupTopMessageStore.setTopMessageTime(conversation.target, timestamp)
        flag.value = false
    }
}
