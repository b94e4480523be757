/*
 * Zero-argument callback that passes the held visibility state and false to setSheetVisible.
 */
package app.chat.list

import androidx.compose.runtime.MutableState

class DismissSelectionAction(private val sheetVisible: MutableState<Boolean>) : () -> Unit {

	override fun invoke() {
		setSheetVisible(sheetVisible, false)
	}

}
