/*
 * Exposes an Int taken from a LazyListState as a plain function.
 */
package app.chat.list

import androidx.compose.foundation.lazy.LazyListState

class ItemCountGetter(
    private val listState: LazyListState
) : () -> Int {
    override fun invoke(): Int = listState.I()
}
