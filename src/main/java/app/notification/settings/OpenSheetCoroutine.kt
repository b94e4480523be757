/*
 * Hides the sheet only when it is visible, so a sheet that is already hidden is left untouched.
 */
package app.notification.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun OpenSheetCoroutine(sheetState: SheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    }
}
