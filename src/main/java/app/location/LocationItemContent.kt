/*
 * Renders one list row by index. It casts the element to LocationItem2, marks the row selected
 * when the item equals the shared selection, and gives locationItem a click action that selects
 * it.
 */
package app.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class LocationItemContent(
    private val list: List<Any?>,
    private val selectedState: MutableState<LocationItem2>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    fun drawItem(scope: LazyItemScope, index: Int) {
        val item = list[index] as LocationItem2
        val selected = item == selectedState.value
        // Keyed on item, so the action is rebuilt only when the row's item changes.
        val onClick = remember(item) { SelectItemAction(item, selectedState) }
        locationItem(item, selected, onClick)
    }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        drawItem(scope, index)
    }
}
