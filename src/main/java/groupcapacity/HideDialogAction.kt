/*
 * Callable that passes its flag and false to setSheetFlag.
 */
package groupcapacity

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSheetFlag(flag, false)
    }

}
