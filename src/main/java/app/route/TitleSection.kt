/*
 * Renders CompositeMessageDetailPage for the composite-detail destination, giving it only the
 * destination's message.
 */
package app.route

import androidx.compose.runtime.Composable
import app.chat.detail.CompositeMessageDetailPage

@Composable
internal fun renderCompositeDetailPage(destination: Destination.CompositeDetail) {
    CompositeMessageDetailPage(destination.message)
}
