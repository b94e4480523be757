package app.route

import androidx.compose.runtime.Composable

// The three shapes the small renderer files of this package use to show one destination's page.

/** A page for a destination, written as a lambda: `RouteRenderer { destination -> Page(...) }`. */
fun interface RouteRenderer {
    @Composable
    fun Render(destination: Any)
}

/** A page section built around one destination; it draws itself against the given back stack. */
interface RouteSection {
    @Composable
    fun render(state: NavState)
}

/** The content of one back-stack entry. */
interface RouteContent {
    @Composable
    fun Render(entry: Any)
}
