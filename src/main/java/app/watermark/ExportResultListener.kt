/*
 * Turns the end of a Media3 export into a Boolean result for a suspended coroutine: true when the
 * export completes, false when it fails.
 */
package app.watermark

import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Completes the coroutine when Media3 finishes or fails the export pipeline. */
class ExportResultListener(
    private val continuation: CancellableContinuation<Boolean>,
) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) =
        continuation.resume(true)

    /**
     * A failure resumes normally with false instead of resuming with the exception, so callers get
     * no error details, only a Boolean.
     */
    override fun onError(
        composition: Composition,
        exportResult: ExportResult,
        exportException: ExportException,
    ) = continuation.resume(false)
}
