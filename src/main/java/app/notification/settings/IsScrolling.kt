/*
 * Reports whether the list is being scrolled at this moment, either by a gesture or from code.
 */
package app.notification.settings

import androidx.compose.foundation.lazy.LazyListState

internal class IsScrolling(
    private val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.isScrollInProgress
    }
}
