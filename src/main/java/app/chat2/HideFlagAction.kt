/*
 * Callback that sets the held Boolean state to false each time it runs.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class HideFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { flag.value = false }
}
