/*
 * Returns, on each call, the item info list taken from the lazy list state through O().j().
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListItemInfo

internal class LazyListItemsProvider(private val listState: LazyListState) : () -> List<LazyListItemInfo> {
    override operator fun invoke(): List<LazyListItemInfo> {
        return listState.O().j()
    }
}
