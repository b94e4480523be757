/*
 * Opens the friend remark edit page for a UserFriendRemarkEdit target, passing its user id and
 * initial value.
 */
package app.route

import androidx.compose.runtime.Composable
import app.friendgroup.select.UserFriendRemarkEditPage

internal class RouteHeaderContent(
    private val target: Any
) {
    inner class RouteUserFriendRemarkEditContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Any other target type makes this cast throw ClassCastException; entry is not read.
            val page = target as Destination.UserFriendRemarkEdit
            UserFriendRemarkEditPage(
                userId = page.userId,
                initial = page.initial,
            )
        }
    }

}
