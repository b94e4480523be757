/*
 * Stores the minute at the picked index in endMinute. An out-of-range index, such as -1, leaves
 * endMinute unchanged.
 */
package app.notification.settings

import androidx.compose.runtime.MutableIntState

internal class FourthWheelSelect(
    private val minutes: List<Int>,
    private val endMinute: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        endMinute.intValue = minutes.getOrElse(index) { endMinute.intValue }
    }
}
