/*
 * Jumps to item index with no animation, placing it at scroll offset zero.
 */
package app.notification.settings

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItemCoroutine(
    listState: LazyListState,
    index: Int
) {
    listState.scrollToItem(index, 0)
}
