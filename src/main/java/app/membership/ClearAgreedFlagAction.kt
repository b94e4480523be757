/*
 * When invoked, passes false for the payTypeDialogVisible state to setPayTypeDialogVisible.
 */
package app.membership

import androidx.compose.runtime.MutableState

class ClearAgreedFlagAction(
    private val payTypeDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPayTypeDialogVisible(payTypeDialogVisible, false)
    }
}
