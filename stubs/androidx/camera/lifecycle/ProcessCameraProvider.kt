// Stand-in for CameraX camera-lifecycle (androidx.camera:camera-lifecycle, not served by the registries
// here): the camera provider the watermark camera binds its use cases with. A plain stand-in of the
// device: binding hands back a camera of the asked lens (flash unit on the back lens only) whose torch
// lights nothing; the provider comes as an already completed future.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        val hasFlash = selector.lensFacing == CameraSelector.LENS_FACING_BACK
        return object : Camera {
            override val cameraInfo = object : CameraInfo {
                override fun hasFlashUnit() = hasFlash
            }
            override val cameraControl = object : CameraControl {
                override fun enableTorch(torch: Boolean) {}
            }
        }
    }

    fun unbindAll() {}

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
