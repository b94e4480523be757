/*
 * Callback that passes the given showSheet state and true to setBoundSheetShown.
 */
package app.invite

import androidx.compose.runtime.MutableState

private class InviteFriendShowSheetTrue(
    private val showSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = setBoundSheetShown(showSheet, true)
}
