package app.chat.list

import androidx.compose.material3.iy_2

class SheetShowCoroutine(
	private val sheetState: iy_2,
) {

	/**
	 * Calls B() only when D() returns true; otherwise returns at once.
	 */
	suspend operator fun invoke() {
		if (sheetState.D()) {
			sheetState.B()
		}
	}
}
