/*
 * Wraps onDone as a zero-argument action that forwards each invocation to it.
 */
package app.order

internal class InvokeAction(private val onDone: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDone()
    }
}
