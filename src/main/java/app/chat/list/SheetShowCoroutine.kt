/*
 * Suspending callable that calls B on the SheetState only when D returns true.
 */
package app.chat.list

import androidx.compose.material3.SheetState

class SheetShowCoroutine(
	private val sheetState: SheetState,
) {

	suspend operator fun invoke() {
		if (sheetState.D()) {
			sheetState.B()
		}
	}
}
