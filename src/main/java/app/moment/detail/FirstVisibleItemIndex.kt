/*
 * Returns the index found through the list state, or -1 when that lookup yields null.
 */
package app.moment.detail

import androidx.compose.foundation.lazy.o1_2
import f60.u0_2

class FirstVisibleItemIndex(
    private val listState: o1_2
) : () -> Int {
    override fun invoke(): Int = u0_2.A3(listState.O().j())?.index ?: -1
}
