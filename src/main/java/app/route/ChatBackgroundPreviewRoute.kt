package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.ChatBackgroundPreviewPage

@Composable
internal fun ChatBackgroundPreviewRoute(route: Destination) {
    val destination = (route as Destination.ChatBackgroundPreview)
    // The conversation and path fields feed conversation and previewPath, respectively.
    ChatBackgroundPreviewPage(conversation = destination.conversation, previewPath = destination.path)
}
