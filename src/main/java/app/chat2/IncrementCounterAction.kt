/*
 * Callback that writes back one more than getIntegerValue reads from the counter state.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class IncrementCounterAction(val counter: MutableState<Int>) : Function0<Unit> {
    override fun invoke() {
        setIntegerValue(counter, getIntegerValue(counter) + 1)
    }
}
