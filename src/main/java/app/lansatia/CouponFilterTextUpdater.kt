/*
 * Forwards each received string to updateFilter on the held filter state.
 */
package app.lansatia

import androidx.compose.runtime.MutableState

internal class CouponFilterTextUpdater(
    private val filterText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        filterText.updateFilter(value)
    }
}
