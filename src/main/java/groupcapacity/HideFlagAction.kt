/*
 * Callable that passes its flag and false to setRefundFlag.
 */
package groupcapacity

import androidx.compose.runtime.MutableState

class HideFlagAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setRefundFlag(flag, false)
    }
}
