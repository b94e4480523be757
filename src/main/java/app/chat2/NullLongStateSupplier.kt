/*
 * A singleton supplier that returns a new nullable Long state set to null on each call.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NullLongStateSupplier : () -> MutableState<Long?> {
    override operator fun invoke(): MutableState<Long?> = mutableStateOf(null)
}
