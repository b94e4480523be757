/*
 * Wraps a no-argument lambda as a function object that simply runs it.
 */
package app.fenbetra

class ActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
