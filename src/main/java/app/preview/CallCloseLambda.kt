/*
 * Tap handler that ignores the tap offset and closes the preview for the held navigation state.
 */
package app.preview

import androidx.compose.ui.geometry.Offset
import app.route.NavState

@Suppress("ktlint:standard:class-naming")
private class CallCloseLambda(private val state: NavState) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        closePreview(state)
    }
}
