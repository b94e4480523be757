/*
 * Suspends while the pager animates its scroll to the given page index.
 */
package app.level

import androidx.compose.foundation.pager.PagerState

internal suspend fun animateScrollCoroutine(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
