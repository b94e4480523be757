/*
 * Result handler paired with ReportCallback: it ends loading, and only on success hands the
 * requested flag to setShowSettingDialog, so a failed request leaves that dialog flag unchanged.
 */
package app.userinfo

import androidx.compose.runtime.MutableState

internal class SetFlagResultCallback(
    private val flag: Boolean,
    private val isLoading: MutableState<Boolean>,
    private val showSettingDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onSetFlagResult(success)
    }

    fun onSetFlagResult(success: Boolean) {
        setShowReportDialog(isLoading, false)
        if (success) {
            setShowSettingDialog(showSettingDialog, flag)
        }
    }
}
