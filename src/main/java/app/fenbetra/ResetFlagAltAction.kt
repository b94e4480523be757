/*
 * Calling it passes false to setSearchActive on the wrapped Boolean state.
 */
package app.fenbetra

import androidx.compose.runtime.State

class ResetFlagAltAction(
    private val flag: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.setSearchActive(false)
    }
}
