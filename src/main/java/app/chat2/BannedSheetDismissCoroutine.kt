/*
 * Wraps a sheet state as a suspend block that ignores its coroutine scope and calls B on the
 * state.
 */
package app.chat2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class BannedSheetDismissCoroutine(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.B()
    }
}
