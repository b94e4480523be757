package app.membership

import app.route.Destination
import app.route.NavState
import m3.d5_2

class ResetPayDialogAction(
    private val navState: NavState,
    private val passwordSetupVisible: d5_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The setup dialog is closed before navigating, so it is not left open beneath the new
        // screen.
        setPasswordSetupVisible(passwordSetupVisible, false)
        navState.push(Destination.ModifyPayPassword)
    }
}
