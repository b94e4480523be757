package app.route

import groupcapacity.GroupCapacityHistoryPage

/** Shows [GroupCapacityHistoryPage] for [Destination.GroupCapacityHistory]. */
internal val RouteFilterBar = RouteRenderer { destination ->
    GroupCapacityHistoryPage(groupId = (destination as Destination.GroupCapacityHistory).groupId)
}
