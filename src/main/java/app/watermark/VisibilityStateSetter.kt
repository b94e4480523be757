/*
 * Adapts a Boolean MutableState into a (Boolean) -> Unit callback that writes each value it
 * receives into the state.
 */
package app.watermark

import androidx.compose.runtime.MutableState

class VisibilityStateSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    fun onToggle(visible: Boolean) {
        state.value = visible
    }

    override fun invoke(p1: Boolean) =
        onToggle(visible = p1)
}
