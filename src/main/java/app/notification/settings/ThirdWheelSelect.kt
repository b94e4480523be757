/*
 * Stores the hour at the picked index in endHour. An out-of-range index leaves endHour unchanged.
 */
package app.notification.settings

import androidx.compose.runtime.MutableIntState

internal class ThirdWheelSelect(
    private val hours: List<Int>,
    private val endHour: MutableIntState
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        endHour.intValue = hours.getOrElse(index) { endHour.intValue }
    }
}
