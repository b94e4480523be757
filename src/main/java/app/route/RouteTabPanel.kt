package app.route

import report.SelectContactOrGroupPage

/** Shows [SelectContactOrGroupPage] for [Destination.SelectContactOrGroup]. */
internal val RouteTabPanel = RouteRenderer { destination ->
    val route = destination as Destination.SelectContactOrGroup
    SelectContactOrGroupPage(
        selectedTargetId = route.selectedTargetId,
        onSelect = route.onSelect,
    )
}
