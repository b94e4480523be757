package app.util4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Draws one app-wide overlay above the pages (App puts [Content] after RouteView); nothing is
 * drawn while no overlay is set.
 */
object OverlayHost {
    var overlay: (@Composable () -> Unit)? by mutableStateOf(null)

    @Composable
    fun Content() {
        overlay?.invoke()
    }
}
