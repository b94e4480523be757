/*
 * When invoked, passes false for the passwordInputVisible state to setPasswordInputVisible.
 */
package app.membership

import androidx.compose.runtime.MutableState

class ClearPayingFlagAction(
    private val passwordInputVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPasswordInputVisible(passwordInputVisible, false)
    }
}
