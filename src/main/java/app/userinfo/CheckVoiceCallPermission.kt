/*
 * Runs the pre-call flow. A loading flag is raised around a suspending server check, and a null
 * check result ends the flow. Otherwise the call permissions still missing are requested, with
 * StartChatCallback handling the result and opening the call only when approved.
 */
package app.userinfo

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatViewModel
import app.route.NavState
import app.util4.PermissionKit
import com.talbezo.zhiliao.data.entity.VoiceStartCheckEntity

internal suspend fun checkVoiceCallPermission(
    chatViewModel: ChatViewModel,
    context: Context,
    isLoading: MutableState<Boolean>,
    userId: String,
    callType: Int,
    navState: NavState
) {
    setShowUnblockDialog(isLoading, true)
    val check: VoiceStartCheckEntity? = chatViewModel.checkVoiceStartPermission()
    setShowUnblockDialog(isLoading, false)
    // On a null check result the flow stops with no toast and no permission request.
    if (check == null) return

    // From API level 31 onward BLUETOOTH_CONNECT is a runtime permission, so it is added to the
    // request only there.
    val permissions = if (Build.VERSION.SDK_INT >= 31) {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }
    val missing = PermissionKit.check(context, permissions)
    PermissionKit.request(missing, StartChatCallback(userId, callType, context, navState))
}

/**
 * The user-info page's call sheet: voice is callType 0 and video 1, as StartChatCallback reads
 * them. The page's own isStartingCall flag covers the wait, so the loading flag is the check's own.
 */
internal suspend fun ChatViewModel.startCall(context: Context, navState: NavState, userId: String, voice: Boolean) =
    checkVoiceCallPermission(this, context, mutableStateOf(false), userId, if (voice) 0 else 1, navState)

/**
 * Sets the loading flag directly; the name does not change what it writes.
 */
private fun setShowUnblockDialog(isLoading: MutableState<Boolean>, show: Boolean) {
    isLoading.value = show
}
