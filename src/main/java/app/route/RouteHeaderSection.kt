/*
 * Opens the invite record page with the view model carried by an InviteRecord destination; other
 * subtypes throw on the cast.
 */
package app.route

import androidx.compose.runtime.Composable
import welfare.invite.InviteRecordPage

/** 邀请记录 */
internal class RouteHeaderSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        InviteRecordPage(viewModel = (destination as Destination.InviteRecord).viewModel)
    }
}
