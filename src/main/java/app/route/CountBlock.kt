/*
 * Shows LocationPicker for a Location2 destination, giving it only the destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.location.LocationPicker

@Composable
internal fun renderLocation2BySelectPop(destination: Destination.Location2) {
    LocationPicker(destination.conversation)
}
