/*
 * Stores the minute at the picked index in startMinute. An index past minutes.lastIndex leaves
 * startMinute unchanged.
 */
package app.notification.settings

import androidx.compose.runtime.MutableIntState

internal class SecondWheelSelect(
    private val minutes: List<Int>,
    private val startMinute: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        startMinute.intValue = minutes.getOrElse(index) { startMinute.intValue }
    }
}
