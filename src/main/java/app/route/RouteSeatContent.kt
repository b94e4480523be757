/*
 * Shows the moment group selection page with the destination's current group id and its onSelected
 * callback.
 */
package app.route

import androidx.compose.runtime.Composable
import app.moment.detail.SelectMomentGroupPage

@Composable
internal inline fun RouteSeatContent(
    destination: Destination.SelectMomentGroup,
) {
    SelectMomentGroupPage(destination.currentGroupId, destination.onSelected)
}
