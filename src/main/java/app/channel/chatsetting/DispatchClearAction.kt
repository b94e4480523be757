/*
 * Invoking it pushes EditGroupAlign for the held conversation onto the shared navigation state.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class DispatchClearAction(
    private val navState: NavState,
    private val conversation: Conversation
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.EditGroupAlign(conversation))
    }
}
