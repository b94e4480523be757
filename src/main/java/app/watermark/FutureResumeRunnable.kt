/*
 * Hands the camera provider to a suspended coroutine once its future completes; run reads the
 * future's value and resumes the continuation with it.
 */
package app.watermark

import androidx.camera.lifecycle.ProcessCameraProvider as CameraProvider
import com.google.common.util.concurrent.ListenableFuture as ResultFuture
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Bridges a futures callback to a cancellable [kotlinx.coroutines.suspendCancellableCoroutine]. */
class FutureResumeRunnable(
    private val continuation: CancellableContinuation<CameraProvider>,
    private val future: ResultFuture<CameraProvider>,
) : Runnable {
    /**
     * get() is expected to run only after the future has finished, so it returns at once instead
     * of blocking.
     */
    override fun run() = continuation.resume(future.get())
}
