/*
 * Turns MessageFileManager's save callbacks into the result of a suspended coroutine. The
 * coroutine resumes with false on failure, and on save with whether the file exists and can be
 * read.
 */
package app.fenbetra

import app.util4.MessageFileManager
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume

class FileSaveCallback(
    private val continuation: CancellableContinuation<Boolean>
) : MessageFileManager.Callback() {
    override fun onFailure() {
        // Resuming is skipped once the continuation is no longer active, because resuming one a
        // second time throws.
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    /**
     * Progress reports are ignored. Only the final outcome resumes the coroutine.
     */
    override fun onProgress(progress: Int) {
    }

    override fun onSaved(fileSaved: File) {
        if (continuation.isActive) {
            val ok = fileSaved.exists() && fileSaved.canRead()
            continuation.resume(ok)
        }
    }
}
