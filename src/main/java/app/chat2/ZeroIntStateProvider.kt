/*
 * Supplies a new integer Compose state starting at zero on every call.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ZeroIntStateProvider : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
