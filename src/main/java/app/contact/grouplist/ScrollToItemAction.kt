/*
 * Suspending action that animates the list state to a fixed item index.
 */
package app.contact.grouplist

import androidx.compose.foundation.lazy.LazyListState

private class ScrollToItemAction(
    private val state: LazyListState,
    private val index: Int,
) {
    suspend fun invoke() {
        state.animateScrollToItem(index = index)
    }
}
