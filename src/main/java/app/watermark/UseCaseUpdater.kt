/*
 * Publishes newly built image and video use cases into shared state, where CaptureAction reads
 * them on each press.
 */
package app.watermark

import androidx.camera.core.ImageCapture
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.compose.runtime.MutableState

internal class UseCaseUpdater(
    private val imageCaptureState: MutableState<ImageCapture?>,
    private val videoCaptureState: MutableState<VideoCapture<Recorder>?>
) : (ImageCapture, VideoCapture<Recorder>) -> Unit {
    override fun invoke(
        newImageCapture: ImageCapture,
        newVideoCapture: VideoCapture<Recorder>
    ) {
        updateUseCases(newImageCapture, newVideoCapture)
    }

    private fun updateUseCases(
        newImageCapture: ImageCapture,
        newVideoCapture: VideoCapture<Recorder>
    ) {
        // Both states are replaced together on every call. After the first call neither is null,
        // so capture no longer returns early because a use case is missing.
        imageCaptureState.value = newImageCapture
        videoCaptureState.value = newVideoCapture
    }
}
