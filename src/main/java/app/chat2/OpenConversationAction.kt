/*
 * Callback that pushes the chat settings destination for the captured conversation onto the
 * navigation stack.
 */
package app.chat2

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class OpenConversationAction(
    private val navState: NavState,
    private val conversation: Conversation,
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.ChatSetting(conversation))
    }
}
