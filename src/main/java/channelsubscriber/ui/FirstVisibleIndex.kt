/*
 * Reports the index of the first item the lazy list currently shows, or null when none is visible.
 */
package channelsubscriber.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleIndex(private val listState: LazyListState) : () -> Int? {
    override fun invoke(): Int? {
        val item: LazyListItemInfo? = listState.layoutInfo.visibleItemsInfo.firstOrNull()
        return item?.index
    }
}
