/*
 * Sets a shared Boolean state to true each time it is invoked.
 */
package app.moment.detail

import m3.MutableState

internal class SetFlagOnAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
