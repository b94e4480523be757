/*
 * Returns the index of the x_2 entry that u0_2.A3 picks from the list state's O().j() list, or 0
 * when A3 returns null.
 */
package app.jalsalix

import androidx.compose.foundation.lazy.o1_2
import androidx.compose.foundation.lazy.x_2
import f60.u0_2

class FirstVisibleIndex(val `$listState`: o1_2) : Function0<Int> {
    override fun invoke(): Int {
        val visibleItemsInfo: List<x_2> = this.`$listState`.O().j()
        val firstOrNull = u0_2.A3(visibleItemsInfo)
        val firstVisibleIndex: Int = if (firstOrNull != null) firstOrNull.getIndex() else 0
        return firstVisibleIndex
    }
}
