/*
 * Suspend effect that, when the captured call state is anything other than Connected, sets the
 * swap flag to true and the mute flag to false. When the state is Connected, it leaves both flags
 * unchanged.
 */
package app.voip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import voip.viewmodel.CallState2

class ConnectionStateEffect(
    private val callState: CallState2,
    private val swapState: MutableState<Boolean>,
    private val muteState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (callState != CallState2.Connected) {
            writeSwapState(swapState, value = true)
            writeMuteState(muteState, value = false)
        }
    }
}
