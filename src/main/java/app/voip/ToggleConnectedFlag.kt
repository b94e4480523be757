/*
 * Flips the swap flag on invoke, but only while the captured call state is Connected; otherwise
 * nothing happens.
 */
package app.voip

import androidx.compose.runtime.MutableState
import voip.viewmodel.CallState2

class ToggleConnectedFlag(
    private val callState: CallState2,
    private val swapState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (callState == CallState2.Connected) writeSwapState(swapState, !readSwapState(swapState))
    }
}
