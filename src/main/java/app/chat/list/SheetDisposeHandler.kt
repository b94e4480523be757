/*
 * DisposableEffect cleanup. dispose is not a suspend function, so it launches SheetShowCoroutine
 * on the held SheetState in scope and returns without waiting for it.
 */
package app.chat.list

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffectResult

class SheetDisposeHandler(
	private val scope: CoroutineScope,
	private val sheetState: SheetState,
) : DisposableEffectResult {

	override fun dispose() {
		scope.launch {
			SheetShowCoroutine(sheetState)()
		}
	}
}
