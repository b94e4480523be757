/*
 * Callback that sets the shared binding-state holder back to null when invoked.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendClearState(
    private val bindState: MutableState<InviteBindState?>
) : () -> Unit {
    override fun invoke() {
        bindState.value = null
    }
}
