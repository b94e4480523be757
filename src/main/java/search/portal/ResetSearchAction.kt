/*
 * When invoked, pops the last entry from the navigation state.
 */
package search.portal

import app.route.NavState

class ResetSearchAction(
    private val nav: NavState,
) : Function0<Unit> {
    override fun invoke() {
        val navState = nav
        navState.popLast()
    }
}
