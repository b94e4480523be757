/*
 * Shows the contact picker for a SelectContact destination, forwarding its config and selection
 * callback.
 */
package app.route

import androidx.compose.runtime.Composable
import app.select.user.SelectContactPage

/** 通讯录选择页 */
internal class RouteMediaSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        val page = destination as Destination.SelectContact
        // Names differ here: onSelect feeds onConfirm, refreshContact feeds isRefresh,
        // forbidInviteJoinGroupCheck feeds checkForbidInvite.
        SelectContactPage(
            config = page.config,
            onConfirm = page.onSelect,
            isRefresh = page.refreshContact,
            checkForbidInvite = page.forbidInviteJoinGroupCheck,
        )
    }
}
