/*
 * Renders member activity stats for a GroupMemberActivityStats destination's group.
 */
package app.route

import solroro.GroupMemberActivityStatsPage

/** Shows [GroupMemberActivityStatsPage] for [Destination.GroupMemberActivityStats]. */
internal val RouteBannerSection = RouteRenderer { destination ->
    val route = destination as Destination.GroupMemberActivityStats
    // The cast above throws for any other destination type.
    GroupMemberActivityStatsPage(groupId = route.groupId)
}
