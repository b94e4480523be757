package app.route

import androidx.compose.runtime.Composable
import app.preview.previewPage

@Composable
internal fun PreviewPageRoute(route: Destination) {
    // The cast fails for other destinations; all four fields are passed through unchanged.
    val destination = (route as Destination.PreviewPage)
    previewPage(index = destination.index, data = destination.list, canForward = destination.canForward, canSave = destination.canSave)
}
