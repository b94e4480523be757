/*
 * Renders the user picker for a SelectUser destination.
 */
package app.route

import app.select.user.SelectUserPage

/** Shows [SelectUserPage] for [Destination.SelectUser]. */
internal val RouteDetailPanel = RouteRenderer { destination ->
    val route = destination as Destination.SelectUser
    // A null onClick becomes a no-op, so clicks then do nothing.
    SelectUserPage(list = route.list, config = route.config, onUserClick = route.onClick ?: {}, onConfirm = route.onSelect)
}
