/*
 * Replaces the lens facing state with its toggled value on every call.
 */
package app.watermark

import androidx.compose.runtime.MutableState

internal class ToggleLensFacingAction(
    private val lensFacing: MutableState<LensFacingState>
) : () -> Unit {
    override fun invoke() {
        lensFacing.value = lensFacing.value.toggle()
    }
}
