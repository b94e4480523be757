/*
 * Back action that pops the last destination off the navigation stack.
 */
package app.userinfo

import app.route.NavState

internal class DismissAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() { navState.popLast() }
}
