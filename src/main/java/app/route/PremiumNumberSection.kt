/*
 * Renders an IdDetail destination by passing its item to IdDetailPage; the render state is unused.
 */
package app.route

import androidx.compose.runtime.Composable
import app.idstore.IdDetailPage

/** 号码详情 */
internal class PremiumNumberSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        IdDetailPage(entity = (destination as Destination.IdDetail).item)
    }
}
