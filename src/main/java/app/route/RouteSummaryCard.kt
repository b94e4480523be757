/*
 * Renders the PC login page for a PcLogin destination.
 */
package app.route

import aboutus.PCLoginPage

/** Shows [PCLoginPage] for [Destination.PcLogin]. */
internal val RouteSummaryCard = RouteRenderer { destination ->
    val route = destination as Destination.PcLogin
    // Forwards the token and online info unchanged.
    PCLoginPage(token = route.token, pcOnlineInfo = route.pcOnlineInfo)
}
