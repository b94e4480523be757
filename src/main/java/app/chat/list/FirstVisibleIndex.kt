package app.chat.list

import androidx.compose.foundation.lazy.LazyListState
import kotlin.collections.CollectionsKt___CollectionsKt

class FirstVisibleIndex(
    private val listState: LazyListState,
) : () -> Int? {
    override fun invoke(): Int? {
        // Null whenever CollectionsKt___CollectionsKt.A3 yields no item for the visible list.
        return CollectionsKt___CollectionsKt.A3(listState.layoutInfo.visibleItemsInfo)?.index
    }
}
