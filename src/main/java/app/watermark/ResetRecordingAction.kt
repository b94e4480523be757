/*
 * Sets the given state flag to true every time it is invoked.
 */
package app.watermark

import androidx.compose.runtime.MutableState

internal class ResetRecordingAction(
    private val stateFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setStateFlag(stateFlag, true)
    }
}
