/*
 * Routes the chosen pay type for a VIP package. Points payment opens one of two things and stops
 * there: the password input, or the password setup dialog when the profile shows no pay password.
 * Any other type needs a numeric product ID and an activity host. It then calls startPay with
 * onSuccess wrapped in InvokeRunnable and with errors shown as toasts.
 */
package app.membership

import android.content.Context
import android.widget.Toast
import app.profile.ProfileUiState
import app.ui.components.PayType
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.vip.VipPackage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PayTypeSelectedHandler(
    private val vipPackage: VipPackage,
    private val context: Context,
    private val payViewModel: PayViewModel,
    private val profileState: State<ProfileUiState>,
    private val passwordInputVisible: MutableState<Boolean>,
    private val passwordSetupVisible: MutableState<Boolean>,
    private val onSuccess: () -> Unit
): (PayType) -> Unit {
    override fun invoke(payType: PayType) {
        if (payType == PayType.POINTS) {
            // A null userInfo or a null payPasswordStatus counts as no password, so the setup
            // dialog is shown.
            val hasPayPassword = profileState.value
                .userInfo?.payPasswordStatus ?: false
            if (hasPayPassword) {
                setPasswordInputVisible(passwordInputVisible, true)
            } else {
                setPasswordSetupVisible(passwordSetupVisible, true)
            }
            return
        }
        // productId must parse as a Long, and the context must be an androidx.activity.ComponentActivity. The ID is checked
        // first.
        val orderId = vipPackage.productId.toLongOrNull()
        val activity = context as? androidx.activity.ComponentActivity
        if (orderId == null) {
            Toast.makeText(context, "套餐ID异常", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity == null) {
            Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
            return
        }
        // PayType.ALIPAY is sent as "ALIPAY", and every other type that reaches this point is sent
        // as "WECHAT".
        payViewModel.startPay(
            activity,
            orderId,
            if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
            BusinessType.MEMBERSHIP,
            onSuccess = InvokeRunnable(onSuccess),
            onError = ToastMessageHandler(context)
        )
    }
}
