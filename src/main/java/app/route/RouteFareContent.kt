/*
 * Shows the CyveTra detail page from the destination's goods id, title, price and description,
 * passed positionally in that order.
 */
package app.route

import androidx.compose.runtime.Composable
import cyvetra.CyveTraDetailPage

@Composable
internal inline fun RouteFareContent(
    destination: Destination.CyveTraDetail,
) {
    CyveTraDetailPage(
        destination.goodsId,
        destination.title,
        destination.price,
        destination.description,
    )
}
