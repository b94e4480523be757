/*
 * On disposal, launches a coroutine in the given scope that hides the sheet if it is still
 * visible. dispose() returns at once and does not wait for the hide to finish.
 */
package app.notification.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class OpenSheetDisposable(
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : DisposableEffectResult {
    override fun dispose() {
        scope.launch {
            OpenSheetCoroutine(sheetState)
        }
    }
}
