package app.moments.usermoments

import kotlinx.coroutines.launch

/**
 * Scrolls the pager to the given page on the given coroutine scope
 */
class ScrollToItemHandler(
    private val scope:  kotlinx.coroutines.CoroutineScope,
    private val pagerState: androidx.compose.foundation.pager.PagerState
) : (Int) -> Unit {
    override fun invoke(itemIndex: Int) {
        scope.launch {
            // animateScrollToPage suspends, so each call launches its own coroutine in the scope.
            pagerState.animateScrollToPage(itemIndex)
        }
    }
}
