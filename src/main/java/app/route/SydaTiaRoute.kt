/*
 * Passes the Destination.SydaTia view model to SydaTiaPage, imported here under a lowercase alias.
 */
package app.route

import androidx.compose.runtime.Composable
import sydatia.SydaTiaPage as sydaTiaPage

@Composable
internal fun SydaTiaRoute(route: Destination) {
    val destination = (route as Destination.SydaTia)
    sydaTiaPage(viewModel = destination.viewModel)
}
