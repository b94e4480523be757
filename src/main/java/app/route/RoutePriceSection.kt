/*
 * Renders the app lock password setup page for an AppLockSetPasswordPage destination.
 */
package app.route

import app.lock.page.AppLockSetPasswordPage

/** Shows [AppLockSetPasswordPage] for [Destination.AppLockSetPasswordPage]. */
internal val RoutePriceSection = RouteRenderer { destination ->
    val route = destination as Destination.AppLockSetPasswordPage
    // Passes the destination's type and SMS code unchanged.
    AppLockSetPasswordPage(type = route.type, smsCode = route.smsCode)
}
