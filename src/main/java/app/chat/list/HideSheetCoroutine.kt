package app.chat.list

import androidx.compose.material3.iy_2

class HideSheetCoroutine(
	private val sheetState: iy_2,
) {

	/**
	 * Unlike SheetShowCoroutine, calls B() without first checking D().
	 */
	suspend operator fun invoke() {
		sheetState.B()
	}
}
