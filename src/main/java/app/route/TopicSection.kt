/*
 * Opens the topic detail page for the topic held by a TopicDetail destination.
 */
package app.route

import androidx.compose.runtime.Composable
import app.moment.detail.TopicDetailPage

/** 话题详情 */
internal class TopicSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Throws ClassCastException for other subtypes.
        val detail = destination as Destination.TopicDetail
        TopicDetailPage(topic = detail.topic)
    }
}
