/*
 * Renders the ID store page for an IdStore destination, forwarding its target type and coupon view
 * model; the NavState parameter is unused.
 */
package app.route

import androidx.compose.runtime.Composable
import app.idstore.IdStorePage

/** ID 仓库 */
internal class RouteCommentSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        val store = destination as Destination.IdStore
        IdStorePage(
            targetType = store.targetType,
            couponViewModel = store.couponViewModel,
        )
    }
}
