package app.chat.list

import androidx.compose.foundation.lazy.LazyListState
import f60.u0_2

class FirstVisibleIndex(
    private val listState: LazyListState,
) : () -> Int? {
    override fun invoke(): Int? {
        // Null whenever u0_2.A3 yields no item for the visible list.
        return u0_2.A3(listState.layoutInfo.visibleItemsInfo)?.index
    }
}
