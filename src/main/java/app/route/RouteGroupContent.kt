package app.route

import androidx.compose.runtime.Composable
import app.preview.GroupKind
import app.preview.renderAvatarPreviewPage

private class RouteGroupContent(
    private val target: Any
) {
    private inner class RouteGroupAvatarPreviewContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            val page = target as Destination.GroupAvatarPreviewPageDestination
            renderAvatarPreviewPage(
                avatarUrl = "",
                canEdit = page.canEdit,
                groupKind = GroupKind.GROUP,
                group = page.conversation,
            )
        }
    }


}
