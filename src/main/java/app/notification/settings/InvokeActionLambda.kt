/*
 * Confirms the picked range by reading the four time states and formatting them into one string
 * with formatTimeRangeValue. It passes that string to onConfirm and then requests dismissal.
 */
package app.notification.settings

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.DisposableHandle

internal class InvokeActionLambda(
    private val onConfirm: (String) -> Unit,
    private val onDismiss: () -> DisposableHandle,
    private val startHour: MutableIntState,
    private val startMinute: MutableIntState,
    private val endHour: MutableIntState,
    private val endMinute: MutableIntState
) : () -> Unit {
    override fun invoke() {
        val range = formatTimeRangeValue(
            startHour.intValue,
            startMinute.intValue,
            endHour.intValue,
            endMinute.intValue
        )
        onConfirm(range)
        // onConfirm has already run by this point, so the range is delivered before the dismiss
        // request starts. The handle this call returns is dropped.
        onDismiss()
    }
}
