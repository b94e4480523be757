/*
 * Callback that clears the held nullable Long state by setting it to null.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class ClearLongValueAction(val longState: MutableState<Long?>) : Function0<Unit> {
    override fun invoke() {
        longState.value = null
    }
}
