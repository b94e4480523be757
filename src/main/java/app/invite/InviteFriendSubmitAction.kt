/*
 * Action that pushes an InviteRecord destination built from the given view model onto NavState,
 * creating a new record on each call.
 */
package app.invite

import app.route.InviteRecord
import app.route.NavState
import app.welfare.invite.InviteViewModel

private class InviteFriendSubmitAction(
    private val navState: NavState,
    private val viewModel: InviteViewModel
) : () -> Unit {
    override fun invoke() = navState.push(InviteRecord(viewModel))
}
