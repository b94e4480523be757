/*
 * Scrolls the lazy list to its first item for each positive count and tallies scrolls in a counter
 * shared with ScrollCollectJob.
 */
package app.chat.list

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ScrollCountCollector(
    private val listState: LazyListState,
    private val scrolledTimes: Ref.IntRef,
    private val scope: CoroutineScope
) : FlowCollector<Int> {
    private suspend fun handleCount(count: Int) {
        // Zero or negative counts leave the list and counter unchanged.
        if (count <= 0) return
        listState.scrollToItem(0)
        scrolledTimes.element += 1
        // Stop collecting once the list has been scrolled to the top twice
        if (scrolledTimes.element >= 2) {
            // For counts 0, 3, 5: scrolls at 3 and 5, then cancels after 5.
            this.scope.cancel()
        }
    }

    override suspend fun emit(value: Int) {
        handleCount(value)
    }
}
