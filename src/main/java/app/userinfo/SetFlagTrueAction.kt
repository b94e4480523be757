/*
 * Click action that hands showRemoveMemberDialog and true to setShowRemoveMemberDialog.
 */
package app.userinfo

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(
    private val showRemoveMemberDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { setShowRemoveMemberDialog(showRemoveMemberDialog, true) }
}
