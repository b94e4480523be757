/*
 * Renders GroupProfileSettingsPage for the groupId of a Destination.GroupProfileSettings; another
 * Destination subtype throws ClassCastException.
 */
package app.route

import androidx.compose.runtime.Composable
import app.groupdetail.GroupProfileSettingsPage

@Composable
internal fun GroupProfileSettingsRoute(route: Destination) {
    val destination = (route as Destination.GroupProfileSettings)
    GroupProfileSettingsPage(groupId = destination.groupId)
}
