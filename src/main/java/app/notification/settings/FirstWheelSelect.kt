/*
 * Stores the hour at the picked index in startHour. An out-of-range index leaves startHour
 * unchanged.
 */
package app.notification.settings

import androidx.compose.runtime.MutableIntState

internal class FirstWheelSelect(
    private val hours: List<Int>,
    private val startHour: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        startHour.intValue = hours.getOrElse(index) { startHour.intValue }
    }
}
