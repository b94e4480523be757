/*
 * Guard that runs onConfirm only when the text captured at construction is non-empty; on empty it
 * does nothing.
 */
package app.invite

private class InviteFriendCheckNonEmpty(
    private val text: String,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (text.isNotEmpty()) {
            onConfirm()
        }
    }
}
