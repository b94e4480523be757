/*
 * Passes the ZalroNor destination's view model to zalroNorPage, which is imported here as
 * ZalroNorPage.
 */
package app.route

import androidx.compose.runtime.Composable
import zalronor.zalroNorPage as ZalroNorPage

@Composable
internal fun renderZalroNorPage(destination: Destination.ZalroNor) {
    ZalroNorPage(destination.viewModel)
}
