package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class SetValueAction(
    private val value: MutableState<Rect>,
) : (Rect) -> Unit {
    /**
     * Replaces the held Rect value with whatever the callback receives.
     */
    override fun invoke(it: Rect) {
        value.value = it
    }
}
