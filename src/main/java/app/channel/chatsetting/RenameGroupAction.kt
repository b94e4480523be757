/*
 * Pushes EditGroupInfo with EditField.GroupName for the conversation, but only if enabled was true
 * when the action was built.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class RenameGroupAction(
    private val enabled: Boolean,
    private val navState: NavState,
    private val conversation: Conversation
) : () -> Unit {
    override fun invoke() {
        // When disabled, invoking it does nothing at all.
        if (!enabled) return
        navState.push(Destination.EditGroupInfo(conversation, EditField.GroupName))
    }
}
