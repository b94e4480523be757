/*
 * A function object that runs its stored lambda each time it is invoked, like ActionRunner.
 */
package app.fenbetra

class ActionRunnerAlt(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
