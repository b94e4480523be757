/*
 * Passes the view model held by a Destination.QuanoTro on to QuanoTroPage.
 */
package app.route

import androidx.compose.runtime.Composable
import quanotro.QuanoTroPage

@Composable
internal fun QuanoTroRoute(route: Destination) {
    val destination = (route as Destination.QuanoTro)
    QuanoTroPage(viewModel = destination.viewModel)
}
