/*
 * Navigation action that pushes the profile detail destination onto the navigation stack.
 */
package app.userinfo

import app.route.Destination
import app.route.NavState

internal class DispatchDefaultAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() { navState.push(Destination.ProfileDetail) }
}
