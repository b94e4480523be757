/*
 * Wraps a handle-returning dismiss request as a plain callback, discarding the handle.
 */
package app.notification.settings

import kotlinx.coroutines.DisposableHandle

internal class DismissAction(
    private val onDismissRequest: () -> DisposableHandle
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
