/*
 * Handles a manager row's remove tap by dispatching SetGroupManager with isSet false for the
 * single member id it was built with.
 */
package app.channel.chatsetting

import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel

class RemoveMemberAction(
    private val viewModel: GroupViewModel,
    private val memberId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchIntent(
            GroupAction.SetGroupManager(
                isSet = false,
                memberIds = listOf(memberId)
            )
        )
    }
}
