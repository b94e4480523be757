/*
 * Pops the last entry off navState each time it is invoked.
 */
package app.membership

import app.route.NavState

class DismissAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        navState.popLast()
    }
}
