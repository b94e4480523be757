/*
 * An action that does nothing, with one shared instance for reuse.
 */
package app.chat.list

class NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpUnitAction()
    }
}
