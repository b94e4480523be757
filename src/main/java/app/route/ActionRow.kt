/*
 * Renders the TorleVex destination by passing its couponNo as couponCode, along with its view
 * model, to TorleVexPage.
 */
package app.route

import androidx.compose.runtime.Composable
import app.torlevex.TorleVexPage

@Composable
internal fun renderTorleVexPage(destination: Destination.TorleVex) {
    TorleVexPage(
        couponCode = destination.couponNo,
        couponViewModel = destination.viewModel
    )
}
