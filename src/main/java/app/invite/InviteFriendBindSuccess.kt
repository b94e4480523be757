/*
 * Success callback for bindInviter that refreshes inviter data, moves the shared bindState to
 * BoundInfo and then shows a short confirmation toast.
 */
package app.invite

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.welfare.invite.InviteViewModel

class InviteFriendBindSuccess(
    private val text: String,
    private val viewModel: InviteViewModel,
    private val context: Context,
    private val bindState: MutableState<InviteBindState?>
) : () -> Unit {
    override fun invoke() {
        // An empty text skips loadInviter, but the state still becomes BoundInfo.
        if (text.isNotEmpty()) viewModel.loadInviter(text)
        bindState.value = InviteBindState.BoundInfo
        Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show()
    }
}
