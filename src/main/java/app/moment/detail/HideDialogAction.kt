/*
 * Turns a shared Boolean state off by setting it to false when invoked.
 */
package app.moment.detail

import m3.MutableState

internal class HideDialogAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
