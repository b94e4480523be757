/*
 * Callback that sets its Boolean state to false each time it runs.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class ResetOtherFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
