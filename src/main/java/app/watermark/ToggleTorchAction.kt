/*
 * Flips the torch on the bound camera and keeps the shared torch flag in step with it.
 */
package app.watermark

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState

internal class ToggleTorchAction(
    private val boundCamera: MutableState<Camera?>,
    private val torchEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Nothing happens before a camera is bound or when the camera has no flash unit. Otherwise
        // the new value goes to state first and then to the camera.
        val camera = boundCamera.value ?: return
        if (!camera.cameraInfo.hasFlashUnit()) {
            return
        }
        val enabled = !isTorchEnabled(torchEnabled)
        setTorchEnabled(torchEnabled, enabled)
        camera.cameraControl.enableTorch(enabled)
    }
}
