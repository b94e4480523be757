/*
 * Invoking it pushes EditGroupInfo for the held conversation, passing EditField.MyGroupAlias as
 * the field argument.
 */
package app.channel.chatsetting

import app.route.Destination
import app.route.NavState
import cn.wildfirechat.model.Conversation

internal class EditGroupAliasAction(
    private val navState: NavState,
    private val conversation: Conversation
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.EditGroupInfo(conversation, EditField.MyGroupAlias))
    }
}
