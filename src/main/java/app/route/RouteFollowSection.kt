/*
 * Shows the level rule page, wiring its two navigation callbacks to pushes of fixed destinations.
 */
package app.route

import androidx.compose.runtime.Composable
import app.level.LeaderboardRulePage

/** 等级规则 */
internal class RouteFollowSection(
    private val navState: NavState,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Pushes go to the constructor's navState; render's state argument is ignored.
        LeaderboardRulePage(
            onNavigateToGrowthGuide = { navState.push(Destination.GrowthGuide) },
            onNavigateToCyveTraRule = { navState.push(Destination.CyveTraRuleDestination) },
        )
    }
}
