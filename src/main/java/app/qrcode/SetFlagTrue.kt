/*
 * Callable that sets a boolean state flag to true through setFlag.
 */
package app.qrcode

import androidx.compose.runtime.MutableState

class SetFlagTrue(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = setFlag(state, true)
}
