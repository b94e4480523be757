/*
 * Shows the topic selection page and passes the destination's onSelect callback through unchanged.
 */
package app.route

import androidx.compose.runtime.Composable
import app.moment.detail.SelectTopicPage

@Composable
internal inline fun RouteFooterContent2(
    destination: Destination.SelectTopic,
) {
    SelectTopicPage(destination.onSelect)
}
