/*
 * No-argument callback that hides the sheet by clearing its shared visibility state.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class HideSheetAction(val sheetVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
    }
}
