/*
 * Holds a pager's state whose page count is read from a swappable provider instead of a fixed
 * number. The provider sits in Compose state, so readers of pageCount recompose when the provider
 * is replaced. The Saver stores the page, the clamped offset and the current count, and restores
 * them.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class ProgressState(
    initialPage: Int,
    initialPageOffset: Float,
    pageCountProvider: () -> Int,
) : PagerState(
    currentPage = initialPage,
    currentPageOffsetFraction = initialPageOffset,
) {
    /**
     * Replacing this lambda changes pageCount for every later read without building a new pager
     * state.
     */
    var pageCountProvider: MutableState<() -> Int> = mutableStateOf(pageCountProvider)

    override val pageCount: Int
        get() = pageCountProvider.value()

    companion object {
        // On restore the provider becomes a constant lambda returning the saved count, so any live
        // provider must be set again afterwards; an offset of 0.7 is saved as 0.5.
        val Saver: Saver<ProgressState, *> = listSaver<ProgressState, Any>(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = {
                ProgressState(
                    initialPage = it[0] as Int,
                    initialPageOffset = it[1] as Float,
                    pageCountProvider = { it[2] as Int }
                )
            }
        )
    }
}
