/*
 * Dismisses the current screen by popping the last entry off the navigation back stack.
 */
package app.moment.detail

import app.route.NavState as NavBackStack

class DismissAction(
    private val backStack: NavBackStack,
) : Function0<Unit> {
    override fun invoke() {
        backStack.popLast()
    }
}
