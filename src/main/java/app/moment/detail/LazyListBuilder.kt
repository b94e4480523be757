/*
 * Fills a lazy column with one row per nearby location in the current UI state and hands each row
 * to LazyItemContent to draw. Rows get no key, and ItemKeyLambda gives every row a null content
 * type.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.moments.viewmodel.PostMomentUiState

class LazyListBuilder(
    private val state: androidx.compose.runtime.State<PostMomentUiState>,
    private val onSelect: (String, String?, Double, Double) -> Unit,
    private val query: androidx.compose.runtime.MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read on each invocation, so rows follow the latest nearbyLocations; an empty
        // list yields zero rows.
        val list = state.value.nearbyLocations
        val itemKey = null
        val contentType = ListItemTypeMapper(
            keyOf = ItemKeyLambda(),
            items = list
        )
        val itemContent = LazyItemContent(list, onSelect, query)
        lazyColumn.items(count = list.size, key = itemKey, contentType = contentType) {
            itemContent.renderItem(this, it)
        }
    }

}
