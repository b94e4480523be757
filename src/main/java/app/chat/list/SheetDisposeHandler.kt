package app.chat.list

import androidx.compose.material3.iy_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m3.r1_2

class SheetDisposeHandler(
	private val scope: CoroutineScope,
	private val sheetState: iy_2,
) : r1_2 {

	override fun dispose() {
		// dispose() cannot suspend, so the sheet call is launched in scope instead.
		scope.launch {
			SheetShowCoroutine(sheetState)()
		}
	}
}
