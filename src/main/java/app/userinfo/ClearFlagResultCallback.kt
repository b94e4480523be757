/*
 * Result handler for the mute request sent by ConfirmActionRunner: it always ends loading through
 * setShowReportDialog, and only on success hands showTransferDialog and false to
 * setShowTransferDialog.
 */
package app.userinfo

import androidx.compose.runtime.MutableState

internal class ClearFlagResultCallback(
    private val isLoading: MutableState<Boolean>,
    private val showTransferDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onClearFlagResult(success)
    }

    fun onClearFlagResult(success: Boolean) {
        setShowReportDialog(isLoading, false)
        if (success) {
            setShowTransferDialog(showTransferDialog, false)
        }
    }
}
