/*
 * Confirm handler whose branch depends on isShowTransferDialog. When that returns true, it sets an
 * in-progress status text, starts loading and calls muteGroupMembers with false for groupId, and
 * ClearFlagResultCallback ends the loading. Otherwise it hands showMuteTimeDialog and true to
 * setShowMuteTimeDialog.
 */
package app.userinfo

import androidx.compose.runtime.MutableState
import app.chat.settings.GroupViewModel

internal class ConfirmActionRunner(
    private val groupViewModel: GroupViewModel,
    private val groupId: String,
    private val showTransferDialog: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val showMuteTimeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isShowTransferDialog(showTransferDialog)) {
            statusText.value = "操作中..."
            setShowReportDialog(isLoading, true)
            groupViewModel.muteGroupMembers(
                false,
                listOf(groupId),
                callback = ClearFlagResultCallback(isLoading, showTransferDialog)
            )
        } else {
            setShowMuteTimeDialog(showMuteTimeDialog, true)
        }
    }
}
