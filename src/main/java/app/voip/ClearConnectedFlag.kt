/*
 * Sets the swap flag to false on invoke, and only when the captured call state is Connected.
 */
package app.voip

import androidx.compose.runtime.MutableState
import voip.viewmodel.CallState2

class ClearConnectedFlag(
    private val callState: CallState2,
    private val swapState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (callState == CallState2.Connected) writeSwapState(swapState, value = false)
    }
}
