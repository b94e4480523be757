/*
 * Alternates an index state using (index + 1) % 2, so 0 becomes 1 and 1 becomes 0.
 */
package app.qrcode

import androidx.compose.runtime.MutableState

class ToggleIndex(private val state: MutableState<Int>) : () -> Unit {
    override fun invoke() = writeIndex(state, (readIndex(state) + 1) % 2)
}
