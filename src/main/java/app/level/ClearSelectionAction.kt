/*
 * When invoked as a zero-argument callback, pushes the LevelLeaderboard destination onto the back
 * stack it was given.
 */
package app.level

import app.route.Destination
import app.route.NavState

internal class ClearSelectionAction(
    private val backStack: NavState,
) : Function0<Unit> {

    override operator fun invoke() {
        backStack.push(Destination.LevelLeaderboard)
    }
}
