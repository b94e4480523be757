/*
 * Reports whether the list is being scrolled right now, read fresh at each call.
 */
package app.chat.list

import androidx.compose.foundation.lazy.LazyListState

class ListAtBottomState(private val listState: LazyListState) {
    operator fun invoke(): Boolean {
        return listState.isScrollInProgress
    }
}
