// Stand-in for CameraX camera-core (androidx.camera:camera-core, not served by the registries here):
// the members the watermark camera calls. A camera is a device, so this is a plain stand-in: the back
// lens has a flash unit and the front one none, torch and flash change nothing, and a photo is a still
// image of the target resolution (a plain grey frame) written to the asked file.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import java.io.File
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    fun enableTorch(torch: Boolean)
}

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(message: String) : Exception(message)

class ImageCapture private constructor(private val targetResolution: Size) : UseCase() {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** Writes the still frame as a JPEG to the options' file, then tells [callback] on [executor]. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val result = runCatching {
            val frame = Bitmap.createBitmap(targetResolution.width, targetResolution.height, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.DKGRAY)
            options.file.parentFile?.mkdirs()
            options.file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        executor.execute {
            if (result.isSuccess) callback.onImageSaved(OutputFileResults())
            else callback.onError(ImageCaptureException(result.exceptionOrNull()?.message ?: "capture failed"))
        }
    }

    companion object {
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }

    class Builder {
        private var targetResolution = Size(1080, 1920)
        fun setFlashMode(mode: Int) = this
        fun setTargetResolution(size: Size) = apply { targetResolution = size }
        fun build() = ImageCapture(targetResolution)
    }
}
