/*
 * Calling it passes false to setFlagValue on the wrapped Boolean state.
 */
package app.fenbetra

import androidx.compose.runtime.State

class ClearFlagAction(
    private val flag: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.setFlagValue(false)
    }
}
