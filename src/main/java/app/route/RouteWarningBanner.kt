package app.route

import aboutus.MinorModePage

/** Shows [MinorModePage] for [Destination.MinorMode]. */
internal val RouteWarningBanner = RouteRenderer { destination ->
    MinorModePage(fromSettings = (destination as Destination.MinorMode).showBack)
}
