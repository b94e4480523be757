/*
 * Result handler that always hands showReportDialog and false to setShowReportDialog, and only on
 * success hands showTransferDialog and true to setShowTransferDialog.
 */
package app.userinfo

import androidx.compose.runtime.MutableState

internal class ToggleResultCallback(
    private val showReportDialog: MutableState<Boolean>,
    private val showTransferDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onToggleResult(success)
    }

    fun onToggleResult(success: Boolean) {
        setShowReportDialog(showReportDialog, false)
        if (success) {
            setShowTransferDialog(showTransferDialog, true)
        }
    }
}
