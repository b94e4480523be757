package app.membership

import m3.d5_2

class ClearPayingFlagAction(
    private val passwordInputVisible: d5_2<Boolean>
) : () -> Unit {
    /**
     * Hides only the password input dialog.
     */
    override fun invoke() {
        setPasswordInputVisible(passwordInputVisible, false)
    }
}
