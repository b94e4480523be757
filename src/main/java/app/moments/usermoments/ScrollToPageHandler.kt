/*
 * Returns a callback that, for each page index it receives, animates the pager to that page.
 */
package app.moments.usermoments

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ScrollToPageHandler(scope: CoroutineScope, pagerState: PagerState): (Int) -> Unit {
    // Each call launches its own coroutine in the given scope, so the callback itself does not
    // suspend.
    return { pageIndex -> scope.launch { pagerState.animateScrollToPage(pageIndex) } }
}
