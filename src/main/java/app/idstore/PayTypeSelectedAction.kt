/*
 * Carries out the chosen pay type after the sheet closes. Points does not pay here; it opens the
 * password dialog, which PasswordConfirmAction handles. Alipay and WeChat start a payment at once
 * through the pay view model. That payment uses the business type, group id and coupon held in
 * shared states. onCreated runs on success, and errors show as a toast.
 */
package app.idstore

import androidx.activity.ComponentActivity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.ui.components.PayType
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO

class PayTypeSelectedAction(
    private val payViewModel: PayViewModel,
    private val activity: ComponentActivity,
    private val entity: PremiumNumberEntity,
    private val mode: Int,
    private val onCreated: () -> Unit,
    private val sheetVisible: MutableState<Boolean>,
    private val passwordVisible: MutableState<Boolean>,
    private val businessTypeState: MutableState<BusinessType>,
    private val groupIdState: MutableState<String>,
    private val couponState: MutableState<UserCouponDTO?>,
    private val context: Context
) : (PayType) -> Unit {
    override fun invoke(payType: PayType) {
        // The sheet closes first, whatever pay type was chosen.
        sheetVisible.value = false
        // Points needs a password, so payment waits for the password dialog instead of starting
        // here.
        if (payType == PayType.POINTS) passwordVisible.value = true
        else {
            val numberId: Long = entity.id
            // ALIPAY maps to "ALIPAY", and any other non-points type maps to "WECHAT".
            val wechatAliPayType: String = if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT"
            val currentBusinessType: BusinessType = businessTypeState.value
            // In mode 2 the selected group id is sent; otherwise the group is null.
            val groupId: String? = if (mode == 2) groupIdState.value else null
            val selectedCoupon: UserCouponDTO? = couponState.value
            // The activity is passed along for the payment flow. onCreated is handed over as it
            // is, with no wrapper.
            payViewModel.startPay(
                activity = activity,
                businessId = numberId,
                payChannel = wechatAliPayType,
                businessType = currentBusinessType,
                groupId = groupId,
                couponNo = selectedCoupon?.couponNo,
                onSuccess = onCreated,
                onError = { msg: String -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
            )
        }
    }
}
