package app.route

import androidx.compose.material3.Text

/** Shows the unknown-route notice for a destination. */
internal val RouteUnknownNotice = RouteRenderer { destination ->
    Text("Unknown route: $destination")
}
