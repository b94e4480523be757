/*
 * Writes false to the password setup state, then pushes ModifyPayPassword onto navState, in that
 * order.
 */
package app.membership

import app.route.Destination
import app.route.NavState
import androidx.compose.runtime.MutableState

class ResetPayDialogAction(
    private val navState: NavState,
    private val passwordSetupVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPasswordSetupVisible(passwordSetupVisible, false)
        navState.push(Destination.ModifyPayPassword)
    }
}
