/*
 * Suspends on the pager state's y call with the given page, so it must run inside a coroutine.
 */
package app.moment.detail

import app.pager.o1_2

suspend fun ScrollToItemEffect(pagerState: o1_2, page: Int) {
    pagerState.y(page)
}
