/*
 * Handler for a manager toggle: it sets an in-progress status text, starts loading and calls
 * setManagers with the chosen flag for groupId. SetFlagResultCallback gets the same flag so it can
 * apply it after success.
 */
package app.userinfo

import androidx.compose.runtime.MutableState
import app.chat.settings.GroupViewModel

internal class ReportCallback(
    private val groupViewModel: GroupViewModel,
    private val groupId: String,
    private val statusText: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val showSettingDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        onReport(flag)
    }

    fun onReport(flag: Boolean) {
        statusText.value = "操作中..."
        setShowReportDialog(isLoading, true)
        groupViewModel.setManagers(
            flag,
            listOf(groupId),
            SetFlagResultCallback(flag, isLoading, showSettingDialog)
        )
    }
}
