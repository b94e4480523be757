/*
 * Callable that pushes the purchase-history destination for this group id onto NavState.
 */
package groupcapacity

import app.route.Destination
import app.route.NavState

class PurchaseRecordAction(
    private val navState: NavState,
    private val groupId: String
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.GroupCapacityHistory(groupId))
    }
}
