package channelsubscriber.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import f60.u0_2

class FirstVisibleIndex(private val listState: LazyListState) : () -> Int? {
    override fun invoke(): Int? {
        val item: LazyListItemInfo? = u0_2.A3(listState.layoutInfo.visibleItemsInfo)
        // Returns null whenever no item info comes back, so callers must handle a missing index.
        return item?.index
    }
}
