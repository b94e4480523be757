/*
 * Shows VoiceCallDurationPage, passing through the isAudio flag of a
 * Destination.VoiceCallDuration.
 */
package app.route

import androidx.compose.runtime.Composable
import app.voip.VoiceCallDurationPage

@Composable
internal fun VoiceCallDurationRoute(route: Destination) {
    val destination = (route as Destination.VoiceCallDuration)
    VoiceCallDurationPage(isAudio = destination.isAudio)
}
