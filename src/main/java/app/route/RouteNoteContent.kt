/*
 * Shows the group manager settings route for the destination's conversation; no other destination
 * field is read.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.GroupManagerSettingRoute

@Composable
internal inline fun RouteNoteContent(
    destination: Destination.GroupManagerSetting,
) {
    GroupManagerSettingRoute(destination.conversation)
}
