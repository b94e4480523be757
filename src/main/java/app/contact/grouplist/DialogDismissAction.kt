/*
 * When invoked, sets the shared selected state to false and then pushes the VipMember destination.
 */
package app.contact.grouplist

import androidx.compose.runtime.MutableState
import app.route.Destination
import app.route.NavState

// 对话框关闭动作
class DialogDismissAction(
    private val navState: NavState,
    private val selected: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Done before navigating, so the flag is already false when the push runs.
        writeSelectedState(selected, false)
        navState.push(Destination.VipMember)
    }
}
