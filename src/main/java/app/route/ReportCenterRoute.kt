/*
 * Opens ReportCenterPage with targetId, and feeds the destination's targetUserId in as targetName.
 */
package app.route

import androidx.compose.runtime.Composable
import report.ReportCenterPage

@Composable
internal fun ReportCenterRoute(route: Destination) {
    val destination = (route as Destination.ReportCenter)
    ReportCenterPage(targetId = destination.targetId, targetName = destination.targetUserId)
}
