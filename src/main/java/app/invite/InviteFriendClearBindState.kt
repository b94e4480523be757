/*
 * Callback that resets the shared binding-state holder to null each time it runs.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendClearBindState(
    private val bindState: MutableState<InviteBindState?>
) : () -> Unit {
    override fun invoke() {
        bindState.value = null
    }
}
