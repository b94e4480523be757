/*
 * Each call pushes the PostMoment destination onto the given navigation state, with no check
 * first.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState

internal class OpenRealNameAction(
    private val navState: NavState,
) : Function0<Unit> {
    override fun invoke() {
        navState.push(Destination.PostMoment)
    }
}
