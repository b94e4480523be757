/*
 * Shows UserFriendGroupSelectPage for the userId of a Destination.UserFriendGroupSelect route.
 */
package app.route

import androidx.compose.runtime.Composable
import app.friendgroup.select.UserFriendGroupSelectPage

@Composable
internal fun UserFriendGroupSelectRoute(route: Destination) {
    val destination = (route as Destination.UserFriendGroupSelect)
    UserFriendGroupSelectPage(userId = destination.userId)
}
