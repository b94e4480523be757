/*
 * Callable that sets a boolean state flag to false through setFlag.
 */
package app.qrcode

import androidx.compose.runtime.MutableState

class SetFlagFalse(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = setFlag(state, false)
}
