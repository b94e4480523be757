package app.watermark

import concurrent.ResultFuture
import contextutil.CameraProvider
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Bridges a futures callback to a cancellable [kotlinx.coroutines.suspendCancellableCoroutine]. */
class FutureResumeRunnable(
    private val continuation: CancellableContinuation<CameraProvider>,
    private val future: ResultFuture<CameraProvider>,
) : Runnable {
    /**
     * Resumes with whatever get() returns; an exception from get() escapes run instead of
     * resuming.
     */
    override fun run() = continuation.resume(future.get())
}
