/*
 * Supplies a new Long Compose state starting at zero on every call.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ZeroLongStateProvider : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
