/*
 * Page-index callback: each call launches a coroutine in scope that animates pagerState to that
 * page.
 */
package app.moment.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 以动画滚动到指定页面。 */
class ScrollOnIndexChange(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        scope.launch { pagerState.animateScrollToPage(p1) }
    }
}
