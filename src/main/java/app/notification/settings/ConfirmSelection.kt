/*
 * Launches a coroutine that hides the sheet, and calls onDismiss when that job completes, fails or
 * is cancelled. The returned handle can unregister that completion callback.
 */
package app.notification.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ConfirmSelection(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : () -> DisposableHandle {
    override fun invoke(): DisposableHandle {
        return scope.launch {
            DismissSheetCoroutine(sheetState)
        }.invokeOnCompletion(DismissOnCancel(onDismiss))
    }
}
