/*
 * Bridges a message fetch callback to a suspended coroutine, resuming it with Unit on both success
 * and failure. The caller learns only that the call ended.
 */
package app.chat2

import cn.wildfirechat.message.Message
import cn.wildfirechat.remote.GetOneMessageCallback
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationSendCallback(
    private val continuation: CancellableContinuation<Unit>,
) : GetOneMessageCallback {
    override fun onSuccess(message: Message) {
        // The isActive check skips a continuation that was already cancelled or completed.
        if (continuation.isActive) {
            continuation.resume(Unit, NoOpCompleteHandler)
        }
    }

    override fun onFail(errorCode: Int) {
        if (continuation.isActive) {
            continuation.resume(Unit, NoOpCancelHandler)
        }
    }
}
