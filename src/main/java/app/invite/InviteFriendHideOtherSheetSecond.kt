/*
 * Callback that passes the given showSheet state and false to setBoundSheetShown.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendHideOtherSheetSecond(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setBoundSheetShown(showSheet, false)
}
