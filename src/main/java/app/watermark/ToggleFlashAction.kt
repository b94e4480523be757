/*
 * Toggles the flash mode held in shared int state.
 */
package app.watermark

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ToggleFlashAction(
    private val torchEnabled: MutableState<Boolean>,
    private val flashMode: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The torch flag is cleared before each switch, but only in state; the camera's torch
        // itself is not changed here.
        setTorchEnabled(torchEnabled, enabled = false)
        // Switches the flash mode between 1 and 0
        flashMode.intValue =
            if (flashMode.intValue != 1) 1 else 0
    }
}
