package app.membership

import m3.d5_2

class ClearAgreedFlagAction(
    private val payTypeDialogVisible: d5_2<Boolean>
) : () -> Unit {
    /**
     * Hides the pay-type dialog and leaves every other flag unchanged.
     */
    override fun invoke() {
        setPayTypeDialogVisible(payTypeDialogVisible, false)
    }
}
