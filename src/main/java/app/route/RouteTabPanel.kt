/*
 * Renders the contact-or-group picker for a SelectContactOrGroup destination.
 */
package app.route

import report.SelectContactOrGroupPage

/** Shows [SelectContactOrGroupPage] for [Destination.SelectContactOrGroup]. */
internal val RouteTabPanel = RouteRenderer { destination ->
    val route = destination as Destination.SelectContactOrGroup
    // The selected target id and the onSelect callback come from the destination.
    SelectContactOrGroupPage(
        selected = route.selectedTargetId,
        onSelected = route.onSelect,
    )
}
