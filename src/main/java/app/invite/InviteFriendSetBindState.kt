/*
 * Sets the shared binding state from an inviter response: a non-null response gives BoundInfo, and
 * null gives Bind.
 */
package app.invite

import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.InviterResponse

private class InviteFriendSetBindState(
    private val response: InviterResponse?,
    private val bindState: MutableState<InviteBindState?>
) : () -> Unit {
    override fun invoke() {
        // The response is fixed at construction, so a newer response needs a new instance.
        bindState.value = if (response != null) InviteBindState.BoundInfo else InviteBindState.Bind
    }
}
