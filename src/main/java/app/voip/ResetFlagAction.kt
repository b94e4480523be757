/*
 * Calls writeToggleState on the held state with shouldToggle set to false each time it is invoked.
 */
package app.voip

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val toggleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        writeToggleState(
            state = toggleState,
            shouldToggle = false,
        )
    }
}
