/*
 * Suspending callable that calls B on the held SheetState, with no check on D first.
 */
package app.chat.list

import androidx.compose.material3.SheetState

class HideSheetCoroutine(
	private val sheetState: SheetState,
) {

	suspend operator fun invoke() {
		sheetState.B()
	}
}
