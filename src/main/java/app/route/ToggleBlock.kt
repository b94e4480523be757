/*
 * Shows ZalroNorSuccessPage for the success destination, forwarding the destination's duration
 * text as durationText.
 */
package app.route

import androidx.compose.runtime.Composable
import zalronor.ZalroNorSuccessPage

@Composable
internal fun renderZalroNorSuccessPage(destination: Destination.ZalroNorSuccess) {
    ZalroNorSuccessPage(durationText = destination.durationText)
}
