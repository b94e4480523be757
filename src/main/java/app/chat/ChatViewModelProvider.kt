@file:JvmName("ChatViewModelProviderKt")

package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import cn.wildfirechat.model.Conversation

/**
 * Builds a per-conversation key in the form type_target_line. For example, type T, target "u1" and
 * line 0 give "T_u1_0".
 */
fun conversationKey(conversation: Conversation): String =
    conversation.type.toString() + "_" + conversation.target + "_" + conversation.line

/**
 * Returns the ChatViewModel stored in the current ViewModelStoreOwner under the conversation key.
 * Each conversation gets its own instance within that owner, and the same instance comes back when
 * that conversation is shown again.
 */
@Composable
fun conversationScopedChatViewModel(conversation: Conversation): ChatViewModel {
    // The key is remembered and only recomputed when the conversation's type, target or line changes.
    val key = remember(conversation.type, conversation.target, conversation.line) { conversationKey(conversation) }
    return hiltViewModel(key = key)
}
