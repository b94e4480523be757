/*
 * Wraps a lambda in a class; each invoke calls action once.
 */
package app.membership

class InvokeRunnable(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
