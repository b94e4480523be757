package app.membership

import m3.d5_2

class ClearPointsLoadingAction(
    private val passwordSetupVisible: d5_2<Boolean>
) : () -> Unit {
    /**
     * Hides only the password setup dialog.
     */
    override fun invoke() {
        setPasswordSetupVisible(passwordSetupVisible, false)
    }
}
