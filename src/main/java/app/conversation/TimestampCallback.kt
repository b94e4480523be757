/*
 * Writes each reported IntSize into the given Compose state, so readers of that state see the
 * latest size.
 */
package app.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class TimestampCallback(private val state: MutableState<IntSize>) : (IntSize) -> Unit {
    override fun invoke(value: IntSize) {
        updateTimestamp(value)
    }

    private fun updateTimestamp(time: IntSize) {
        state.value = time
    }
}
