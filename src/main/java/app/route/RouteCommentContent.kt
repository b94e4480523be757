/*
 * Renders the user profile settings page for the user id carried by a UserProfileSettings target.
 */
package app.route

import androidx.compose.runtime.Composable
import app.friendgroup.select.UserProfileSettingsPage

internal class RouteCommentContent(
    private val target: Any
) {
    inner class RouteUserProfileSettingsContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Render's entry argument is not read; only the outer target supplies data, and it
            // must be this type.
            val page = target as Destination.UserProfileSettings
            UserProfileSettingsPage(userId = page.userId)
        }
    }

}
