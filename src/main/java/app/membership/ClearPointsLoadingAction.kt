/*
 * When invoked, passes false for the passwordSetupVisible state to setPasswordSetupVisible.
 */
package app.membership

import androidx.compose.runtime.MutableState

class ClearPointsLoadingAction(
    private val passwordSetupVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPasswordSetupVisible(passwordSetupVisible, false)
    }
}
