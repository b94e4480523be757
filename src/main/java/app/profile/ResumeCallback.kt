/*
 * Bridges GeneralCallback into a suspended coroutine, resuming it with true on success and false
 * on any failure.
 */
package app.profile

import cn.wildfirechat.remote.GeneralCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ResumeCallback(
    private val continuation: CancellableContinuation<Boolean>,
) : GeneralCallback {
    override fun onSuccess() {
        // Skips continuations that were cancelled or already resumed, because a second resume
        // throws.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onFail(errorCode: Int) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
