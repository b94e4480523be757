package app.chat2

import androidx.compose.foundation.lazy.o1_2
import androidx.compose.foundation.lazy.x_2

internal class LazyListItemsProvider(private val listState: o1_2) : () -> List<x_2> {
    /**
     * Read again on each call, so results track the current list state.
     */
    override operator fun invoke(): List<x_2> {
        return listState.O().j()
    }
}
