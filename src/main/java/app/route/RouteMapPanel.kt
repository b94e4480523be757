/*
 * Renders ModifyPhonePage for a ModifyPhone destination.
 */
package app.route

import aboutus.ModifyPhonePage

/** Shows [ModifyPhonePage] for [Destination.ModifyPhone]. */
internal val RouteMapPanel = RouteRenderer { destination ->
    val route = destination as Destination.ModifyPhone
    // The destination's couponNo is passed as the page's token parameter.
    ModifyPhonePage(token = route.couponNo, couponViewModel = route.viewModel)
}
