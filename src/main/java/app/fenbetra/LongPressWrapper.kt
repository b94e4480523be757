/*
 * Fits a no-argument action to an Offset callback, ignoring the position it receives.
 */
package app.fenbetra

import androidx.compose.ui.geometry.Offset

class LongPressWrapper(
    private val action: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        action()
    }
}
