/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package app.moment.detail

class ForwardAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }

}
