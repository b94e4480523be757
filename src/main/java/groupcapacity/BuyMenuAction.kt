/*
 * Callable that pushes the group-capacity rule destination onto NavState each time it is invoked.
 */
package groupcapacity

import app.route.Destination
import app.route.NavState

class BuyMenuAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.GroupCapacityRule)
    }
}
