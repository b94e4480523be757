package app.route

import androidx.compose.runtime.Composable
import app.preview.AvatarPreviewPage
import app.preview.GroupKind

@Composable
internal fun renderAvatarPreviewDestination(destination: Destination.AvatarPreviewPage) {
    val conversation = destination.conversation
    if (destination.title == "group"&&conversation!=null) {
        AvatarPreviewPage(title = "", allowChange = destination.canEdit, kind = GroupKind.GROUP,conversation=conversation,)
    } else {
        // A blank title is shown as an empty one; the conversation keeps its default
        AvatarPreviewPage(
            title = destination.title.ifBlank {
                ""
            }, allowChange = destination.canEdit, kind = GroupKind.USER
        )
    }
}
