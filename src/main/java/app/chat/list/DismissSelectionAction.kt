package app.chat.list

import m3.d5_2

class DismissSelectionAction(private val sheetVisible: d5_2<Boolean>) : () -> Unit {

	/**
	 * Closes the sheet without reporting any user to the selection callback.
	 */
	override fun invoke() {
		setSheetVisible(sheetVisible, false)
	}

}
