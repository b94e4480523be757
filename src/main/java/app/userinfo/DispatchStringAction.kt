/*
 * Pushes the user profile settings destination for userId onto the navigation stack.
 */
package app.userinfo

import app.route.Destination
import app.route.NavState

internal class DispatchStringAction(
    private val navState: NavState,
    private val userId: String
) : () -> Unit {
    override fun invoke() { navState.push(Destination.UserProfileSettings(userId)) }
}
