/*
 * Despite the name, never toggles: each invoke passes true to setSheetVisible.
 */
package app.coupon.transfer

import androidx.compose.runtime.MutableState

private class ToggleTrueAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setSheetVisible(state, true)
    }
}
