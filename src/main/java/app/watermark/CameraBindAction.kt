/*
 * Runs when a camera is bound. It stores the camera for other actions and makes the torch match
 * the saved torch flag.
 */
package app.watermark

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState

internal class CameraBindAction(
    private val boundCameraState: MutableState<Camera?>,
    private val torchEnabled: MutableState<Boolean>
) : (Camera) -> Unit {
    override fun invoke(boundCamera: Camera) {
        onCameraBound(boundCamera)
    }

    private fun onCameraBound(boundCamera: Camera) {
        boundCameraState.value = boundCamera
        // When the camera has no flash unit, the flag is cleared and the torch is turned off, so
        // the saved flag cannot stay on for this camera.
        if (!boundCamera.cameraInfo.hasFlashUnit()) {
            setTorchEnabled(torchEnabled, enabled = false)
            boundCamera.cameraControl.enableTorch(false)
            return
        }
        boundCamera.cameraControl.enableTorch(isTorchEnabled(torchEnabled))
    }
}
