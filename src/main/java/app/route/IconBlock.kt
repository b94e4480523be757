/*
 * Renders QuanoTroPurchasePage using the view model held by the QuanoTroPurchase destination.
 */
package app.route

import androidx.compose.runtime.Composable
import app.coupon.levelpurchase.QuanoTroPurchasePage

@Composable
internal fun renderQuanoTroPurchasePage(destination: Destination.QuanoTroPurchase) {
    QuanoTroPurchasePage(destination.viewModel)
}
