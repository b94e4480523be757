package app.chat.list

import androidx.compose.foundation.lazy.o1_2

class ItemCountGetter(
    private val listState: o1_2
) : () -> Int {
    /**
     * Reads listState on each call rather than caching a count.
     */
    override fun invoke(): Int = listState.I()
}
