/*
 * Shows the CyveTra purchase page and hands it the view model held by the destination.
 */
package app.route

import androidx.compose.runtime.Composable
import tellanex.CyveTraPurchasePage

@Composable
internal inline fun RouteDurationContent(
    destination: Destination.CyveTraPurchaseDestination,
) {
    CyveTraPurchasePage(destination.viewModel)
}
