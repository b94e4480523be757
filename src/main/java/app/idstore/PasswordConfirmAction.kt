/*
 * Pays with points once the user enters a password. It hides the password dialog, then reads the
 * business type, group id and coupon from shared states at that moment. It sends them with the
 * password to the pay view model. On success it runs onCreated; errors show as a toast.
 * PayTypeSelectedAction is what opens this dialog when points is the chosen pay type.
 */
package app.idstore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.data.entity.CreateOrderResponse
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO

class PasswordConfirmAction(
    private val payViewModel: PayViewModel,
    private val entity: PremiumNumberEntity,
    private val mode: Int,
    private val passwordVisible: MutableState<Boolean>,
    private val businessTypeState: MutableState<BusinessType>,
    private val groupIdState: MutableState<String>,
    private val couponState: MutableState<UserCouponDTO?>,
    private val onCreated: () -> Unit,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(password: String) {
        // The dialog closes before the request, so it does not stay open while the payment runs.
        passwordVisible.value = false
        val numberId: Long = entity.id
        val wechatAliPayType: String = "POINTS"
        val currentBusinessType: BusinessType = businessTypeState.value
        // A group id is sent only in mode 2, for example an empty state in mode 1 still sends
        // null.
        val groupId: String? = if (mode == 2) groupIdState.value else null
        // A null coupon sends a null couponNo, so the payment goes ahead without a coupon.
        val selectedCoupon: UserCouponDTO? = couponState.value
        val onCreatedCallback: () -> Unit = onCreated
        payViewModel.payWithPoints(
            password = password,
            businessId = numberId,
            payChannel = wechatAliPayType,
            businessType = currentBusinessType,
            groupId = groupId,
            couponNo = selectedCoupon?.couponNo,
            onSuccess = { _: CreateOrderResponse? -> onCreatedCallback() },
            onError = { msg: String -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        )
    }
}
