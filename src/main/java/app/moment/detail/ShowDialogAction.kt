/*
 * Switches a shared Boolean state on by setting it to true when invoked.
 */
package app.moment.detail

import m3.MutableState

internal class ShowDialogAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
