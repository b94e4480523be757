/*
 * Menu selection handler that first passes false to setBindSheetShown and then pushes a
 * destination, chosen by the selected index, onto NavState.
 */
package app.invite

import androidx.compose.runtime.MutableState
import app.route.ExperiencePointStatsDestination
import app.route.InviteMenuOptionDestination
import app.route.InviteRecord
import app.route.NavState
import app.welfare.invite.InviteViewModel

private class InviteFriendSheetSelect(
    private val navState: NavState,
    private val viewModel: InviteViewModel,
    private val showSheet: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setBindSheetShown(showSheet, false)
        // Index 0 pushes InviteRecord built with this view model, 1 pushes
        // ExperiencePointStatsDestination and 2 pushes InviteMenuOptionDestination; any other
        // index pushes nothing.
        when (index) {
            0 -> navState.push(InviteRecord(viewModel))
            1 -> navState.push(ExperiencePointStatsDestination)
            2 -> {
                navState.push(InviteMenuOptionDestination)
            }
        }
    }
}
