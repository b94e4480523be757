package app.route

import groupcapacity.GroupCapacityPage

/** Shows [GroupCapacityPage] for [Destination.GroupCapacity]. */
internal val RouteHintBar = RouteRenderer { destination ->
    GroupCapacityPage(groupId = (destination as Destination.GroupCapacity).groupId)
}
