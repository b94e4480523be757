package app.route

import groupcapacity.GroupCapacityHistoryPage

/** Shows [GroupCapacityHistoryPage] for [Destination.GroupCapacityHistory]. */
internal val RouteFilterBar = RouteRenderer { destination ->
    GroupCapacityHistoryPage(title = (destination as Destination.GroupCapacityHistory).groupId)
}
