/*
 * Draws one row of the nearby-location list. It looks up the item by index and shows it as an
 * unselected picker entry. A click on the entry reports the place through SelectItemAction.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.location.LocationItem2
import app.location.LocationPickerItem

class LazyItemContent(
    private val items: List<LocationItem2>,
    private val onSelect: (String, String?, Double, Double) -> Unit,
    private val query: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val item = items[index]
        LocationPickerItem(
            item = item,
            selected = false,
            onClick = remember(onSelect, item) {
                // The action is remembered per onSelect and item, so it is rebuilt only when one
                // of them changes; query is passed as state and read only at click time.
                SelectItemAction(
                    onSelect = onSelect,
                    item = item,
                    query = query
                )
            }
        )
    }

}
