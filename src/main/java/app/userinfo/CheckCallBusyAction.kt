/*
 * Click handler that asks the view model whether userId has turned off voice and video calls; if
 * so it shows a short toast, otherwise it hands showBlockDialog and true to setShowBlockDialog.
 */
package app.userinfo

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class CheckCallBusyAction(
    private val viewModel: UserInfoViewModel,
    private val userId: String,
    private val context: Context,
    private val showBlockDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (viewModel.isCallMeForbidden(userId)) {
            Toast.makeText(context, "对方已关闭语音/视频通话", Toast.LENGTH_SHORT).show()
        } else {
            setShowBlockDialog(showBlockDialog, true)
        }
    }
}
