/*
 * When invoked, calls onApply with the result of filterText() on the first state and the unchanged
 * current value of the second state.
 */
package app.lansatia

import androidx.compose.runtime.MutableState

internal class CouponFilterApplyAction(
    private val onApply: (String, String) -> Unit,
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onApply(firstState.filterText(), secondState.value)
    }
}
