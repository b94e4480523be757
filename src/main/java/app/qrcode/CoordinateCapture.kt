/*
 * Layout callback that writes a node's bounds in window coordinates into a MutableState<Rect>, so
 * each call replaces the stored value with the latest position.
 */
package app.qrcode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Records the window-relative bounds of the laid-out node. */
class CoordinateCapture(
    private val state: MutableState<Rect>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        state.value = coords.boundsInWindow()
    }
}
