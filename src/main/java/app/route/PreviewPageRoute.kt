/*
 * Opens previewPage at index within list, enabling the forward and collect choices from canForward
 * and canSave.
 */
package app.route

import androidx.compose.runtime.Composable
import app.preview.previewPage

@Composable
internal fun PreviewPageRoute(route: Destination) {
    val destination = (route as Destination.PreviewPage)
    previewPage(position = destination.index, urls = destination.list, chooseForward = destination.canForward, chooseCollect = destination.canSave)
}
