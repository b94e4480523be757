package app.conversation

import androidx.compose.runtime.MutableState
import f6.v_2

/**
 * Writes each received value into the state, replacing the previous one unconditionally.
 */
private class TimestampCallback(private val state: MutableState<v_2>) : (v_2) -> Unit {
    override fun invoke(value: v_2) {
        updateTimestamp(value)
    }

    private fun updateTimestamp(time: v_2) {
        state.value = time
    }
}
