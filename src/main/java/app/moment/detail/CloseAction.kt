/*
 * Closes the current screen by popping the last entry from the navigation state.
 */
package app.moment.detail

import app.route.NavState

class CloseAction(
    private val nav: NavState
) : () -> Unit {
    override fun invoke() {
        nav.popLast()
    }

}
