/*
 * Calls onDismiss for any completion cause, null or not, ignoring the cause.
 */
package app.notification.settings

internal class DismissOnCancel(
    private val onDismiss: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onDismiss()
    }
}
