/*
 * Renders GroupDetailPage for the groupId of a Destination.GroupDetail; any other destination
 * fails the cast.
 */
package app.route

import androidx.compose.runtime.Composable
import app.groupdetail.GroupDetailPage

@Composable
internal fun GroupDetailRoute(route: Destination) {
    val destination = (route as Destination.GroupDetail)
    GroupDetailPage(groupId = destination.groupId)
}
