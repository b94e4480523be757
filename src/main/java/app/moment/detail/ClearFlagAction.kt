/*
 * Sets a shared Boolean state to false each time it is invoked.
 */
package app.moment.detail

import m3.MutableState

internal class ClearFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
