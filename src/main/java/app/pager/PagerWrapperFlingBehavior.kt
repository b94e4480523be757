/*
 * Wraps a targeted pager fling so the pager's target page follows the remaining distance while the
 * inner fling runs. After the fling, a tiny leftover page offset is snapped away. The result of
 * the inner fling is returned unchanged.
 */
package app.pager

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlin.math.abs
import kotlin.math.roundToInt

class PagerWrapperFlingBehavior(
    val flingBehavior: TargetedFlingBehavior,
    val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(
        initialVelocity: Float
    ): Float {
        val remainingScrollOffset = with(flingBehavior) {
            performFling(initialVelocity) { flingByOffset(it) }
        }

        //矫正阈值，确保定位到某一页
        if (pagerState.currentPageOffsetFraction != 0F && abs(pagerState.currentPageOffsetFraction) < 0.001) {
            pagerState.requestScrollToPage(pagerState.currentPage)
        } else {
            pagerState.currentPageOffsetFraction
        }
        return remainingScrollOffset
    }

    // 根据剩余滑动距离更新目标页
    private fun ScrollScope.flingByOffset(it: Float) {
        // This converts the remaining distance to pages, and a zero page size gives 0 so nothing
        // is divided by zero. Example: 900 px remaining with a 400 px page gives 2.25, which
        // rounds to 2, so the target is `currentPage` + 2.
        val x = if (pagerState.pageSizeWithSpacing != 0) {
            it / pagerState.pageSizeWithSpacing
        } else {
            0F
        }
        val targetPage =
            pagerState.currentPage + x.roundToInt()
        pagerState.updateTargetPage(this, targetPage)
    }
}
