/*
 * Shows the group management route for the conversation carried by the destination.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.GroupManageRoute

@Composable
internal inline fun RouteCarrierContent(
    destination: Destination.GroupManage,
) {
    GroupManageRoute(destination.conversation)
}
