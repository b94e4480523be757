package app.membership

import android.content.Context
import android.widget.Toast
import app.profile.ProfileUiState
import app.ui.components.PayType
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import app.vip.VipPackage
import m3.d5_2
import m3.h9_2

class PayTypeSelectedHandler(
    private val vipPackage: VipPackage,
    private val context: Context,
    private val payViewModel: PayViewModel,
    private val profileState: h9_2<ProfileUiState>,
    private val passwordInputVisible: d5_2<Boolean>,
    private val passwordSetupVisible: d5_2<Boolean>,
    private val onSuccess: () -> Unit
): (PayType) -> Unit {
    override fun invoke(payType: PayType) {
        // Points payment is not started here. It goes through the password dialogs instead.
        if (payType == PayType.POINTS) {
            // A missing userInfo or payPasswordStatus counts as no password, so the setup dialog
            // opens.
            val hasPayPassword = profileState.value
                .userInfo?.payPasswordStatus ?: false
            if (hasPayPassword) {
                setPasswordInputVisible(passwordInputVisible, true)
            } else {
                setPasswordSetupVisible(passwordSetupVisible, true)
            }
            return
        }
        // productId must parse as a Long, and the context must be an n.c_2. The ID is checked
        // first.
        val orderId = vipPackage.productId.toLongOrNull()
        val activity = context as? n.c_2
        if (orderId == null) {
            Toast.makeText(context, "套餐ID异常", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity == null) {
            Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
            return
        }
        // Any type other than ALIPAY is sent as the "WECHAT" channel.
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
