/*
 * Callback that sets the held Compose Boolean state to false when invoked.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
