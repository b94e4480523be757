/*
 * Moves from the number dialog to the sheet in one step, clearing the dialog's visibility before
 * setting the sheet's.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class SwitchDialogAction(
    private val numberDialogVisible: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        numberDialogVisible.value = false
        sheetVisible.value = true
    }
}
