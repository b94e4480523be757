/*
 * Submit action that sends the entered code to InviteViewModel.bindInviter, with success and error
 * callbacks built from the captured context and state.
 */
package app.invite

import android.content.Context
import androidx.compose.runtime.MutableState
import app.welfare.invite.InviteViewModel

internal class InviteFriendBindSubmit(
    private val viewModel: InviteViewModel,
    private val code: MutableState<String>,
    private val text: String,
    private val context: Context,
    private val bindState: MutableState<InviteBindState?>
) : () -> Unit {
    override fun invoke() {
            // code.value is read when the action runs, not when it is built, so the latest edited
            // text is sent.
            viewModel.bindInviter(
                code.value, InviteFriendBindSuccess(text, viewModel, context, bindState), InviteFriendBindError(context)
            )
    }
}
