/*
 * Shows the avatar preview page for the conversation taken from a
 * GroupAvatarPreviewPageDestination target.
 */
package app.route

import androidx.compose.runtime.Composable
import app.preview.GroupKind
import app.preview.AvatarPreviewPage as renderAvatarPreviewPage

internal class RouteGroupContent(
    private val target: Any
) {
    inner class RouteGroupAvatarPreviewContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Throws ClassCastException for any other target; entry is not read.
            val page = target as Destination.GroupAvatarPreviewPageDestination
            // Change permission follows the destination's canEdit flag, and the kind is always
            // GroupKind.GROUP for this route.
            renderAvatarPreviewPage(
                title = "",
                allowChange = page.canEdit,
                kind = GroupKind.GROUP,
                conversation = page.conversation,
            )
        }
    }


}
