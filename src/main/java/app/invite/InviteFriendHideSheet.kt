/*
 * Callback that passes the given showSheet state and false to setBindSheetShown.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendHideSheet(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setBindSheetShown(showSheet, false)
}
