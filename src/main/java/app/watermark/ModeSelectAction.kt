/*
 * Stores the chosen capture mode in shared state, which CaptureAction reads on each press to
 * choose between photo and video.
 */
package app.watermark

import androidx.compose.runtime.MutableState

internal class ModeSelectAction(
    private val captureMode: MutableState<CaptureMode>
) : (CaptureMode) -> Unit {
    override fun invoke(mode: CaptureMode) {
        onModeSelected(mode)
    }

    private fun onModeSelected(mode: CaptureMode) {
        captureMode.value = mode
    }
}
