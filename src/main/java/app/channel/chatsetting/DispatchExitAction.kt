/*
 * Invoking it pushes EditGroupTopMessage for the held conversation onto the shared navigation
 * state; nothing else.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class DispatchExitAction(
    private val navState: NavState,
    private val conversation: Conversation
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.EditGroupTopMessage(conversation))
    }
}
