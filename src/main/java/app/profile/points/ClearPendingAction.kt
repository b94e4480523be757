/*
 * Hides the payment dialog by setting the shared dialog flag to false.
 */
package app.profile.points

import androidx.compose.runtime.MutableState

/**
 * 隐藏支付弹窗动作类
 */
internal class ClearPendingAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
