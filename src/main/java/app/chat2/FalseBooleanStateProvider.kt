/*
 * Supplies a fresh mutable Compose state starting at false on each call.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class FalseBooleanStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
