package app.watermark

import androidx.compose.runtime.DisposableEffectResult
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProvider

/** Releases the camera provider when the [DisposableEffect] leaves composition. */
class ReleaseOnDisposeEffect(private val release: CameraProvider) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, releasing the held camera provider.
     */
    override fun dispose() { release.unbindAll() }
}
