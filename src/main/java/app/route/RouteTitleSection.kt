/*
 * Renders ZenviViaPage for a ZenviVia destination.
 */
package app.route

import app.zenvivia.ZenviViaPage

/** Shows [ZenviViaPage] for [Destination.ZenviVia]. */
internal val RouteTitleSection = RouteRenderer { destination ->
    val route = destination as Destination.ZenviVia
    // The destination's status is passed as the page's type.
    ZenviViaPage(groupId = route.groupId, type = route.status)
}
