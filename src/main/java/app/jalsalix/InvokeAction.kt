/*
 * Callback that runs the captured action each time it is invoked.
 */
package app.jalsalix

class InvokeAction(val `$action`: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        this.`$action`.invoke()
    }
}
