/*
 * Pushes the moments destination for userId onto the navigation stack.
 */
package app.userinfo

import app.route.Destination
import app.route.NavState

internal class DispatchTextEventAction(
    private val navState: NavState,
    private val userId: String
) : () -> Unit {
    override fun invoke() { navState.push(Destination.UserMoments(userId)) }
}
