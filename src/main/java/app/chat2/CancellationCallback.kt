/*
 * Adapts a plain callback into a cause handler that ignores the cause.
 */
package app.chat2

internal class CancellationCallback(private val callback: () -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback()
    }
}
