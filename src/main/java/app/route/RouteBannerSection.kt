package app.route

import app.groupactivity.stats.GroupMemberActivityStatsPage

/** Shows [GroupMemberActivityStatsPage] for [Destination.GroupMemberActivityStats]. */
internal val RouteBannerSection = RouteRenderer { destination ->
    val route = destination as Destination.GroupMemberActivityStats
    GroupMemberActivityStatsPage(groupId = route.groupId)
}
