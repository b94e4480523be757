package app.order

/**
 * Forwards every invocation straight to onDone with no extra work.
 */
private class InvokeAction(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone()
    }
}
