/*
 * Calling it passes false to setDragging on the wrapped Boolean state.
 */
package app.fenbetra

import androidx.compose.runtime.State

class ResetFlagAction(
    private val flag: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.setDragging(false)
    }
}
