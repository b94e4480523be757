/*
 * Callable that passes its flag and true to setSheetFlag.
 */
package groupcapacity

import androidx.compose.runtime.MutableState

class ShowDialogAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSheetFlag(flag, true)
    }
}
