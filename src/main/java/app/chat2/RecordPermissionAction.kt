/*
 * Asks for the permissions a call needs, then hands the outcome to CallStatusAction. It also stops
 * the chat view model's loading state once the request has been handed off.
 */
package app.chat2

import android.Manifest
import android.content.Context
import app.chat.ChatViewModel
import app.route.NavState
import app.userinfo.UserInfoViewModel
import app.util4.PermissionKit
import cn.wildfirechat.model.Conversation

internal class RecordPermissionAction(val context: Context, val viewModel: ChatViewModel, val flag: Boolean, val conversation: Conversation, val navState: NavState, val userInfoViewModel: UserInfoViewModel) :
    Function1<Int, Unit> {
    override fun invoke(status: Int) {
        // BLUETOOTH_CONNECT is added only on API level S and above, where it is a runtime
        // permission. Earlier levels ask only for RECORD_AUDIO and CAMERA.
        val requiredPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
        // Only the permissions not yet granted are requested. CallStatusAction carries the status,
        // flag, conversation and navigation state into the result.
        val missing = PermissionKit.missing(context, requiredPermissions)
        val callback = CallStatusAction(status, flag, context, conversation, navState, userInfoViewModel)
        PermissionKit.request(missing, callback)
        // Loading is turned off right after request returns, not inside the permission callback.
        viewModel.setLoadingState(false)
    }
}
