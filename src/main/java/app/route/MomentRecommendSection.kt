/*
 * Renders a MomentDetail destination as the moment detail page, forwarding its moment and delete
 * callback.
 */
package app.route

import androidx.compose.runtime.Composable
import app.moment.detail.MomentDetailPage as renderMomentDetailPage

/** 动态详情 */
internal class MomentRecommendSection(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Any other Destination subtype throws ClassCastException here.
        val moment = destination as Destination.MomentDetail
        renderMomentDetailPage(
            moment = moment.moment,
            onDelete = moment.onDelete,
        )
    }
}
