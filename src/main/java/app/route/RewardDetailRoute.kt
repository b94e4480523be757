/*
 * Renders RewardDetailPage from the data object carried by a Destination.RewardDetail.
 */
package app.route

import androidx.compose.runtime.Composable
import presentation.reward.RewardDetailPage

@Composable
internal fun RewardDetailRoute(route: Destination) {
    val destination = (route as Destination.RewardDetail)
    RewardDetailPage(data = destination.data)
}
