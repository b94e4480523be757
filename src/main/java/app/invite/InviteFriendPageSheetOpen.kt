/*
 * Callback that passes the given showSheet state and true to setBindSheetShown.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendPageSheetOpen(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setBindSheetShown(showSheet, true)
}
