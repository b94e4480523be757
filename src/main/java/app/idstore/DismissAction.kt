/*
 * Closes the current screen by popping the last navigation destination.
 */
package app.idstore

import app.route.NavState

class DismissAction(private val navState: NavState) : () -> Unit {
    override fun invoke() {
        navState.popLast()
    }
}
