/*
 * Suspends while the sheet hides, so a caller continues only after hide() returns or is cancelled.
 */
package app.notification.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun DismissSheetCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
