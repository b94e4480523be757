/*
 * Handles a coupon pick by storing it in the shared coupon state and asking the pay view model for
 * a new quote with it. On success, the quoted price updates the amount state. On failure, the
 * message is shown as a toast. The quote always uses the ALIPAY channel, whatever pay type is
 * chosen later.
 */
package app.idstore

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.data.entity.PremiumNumberEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO

class CouponSelectedAction(
    private val payViewModel: PayViewModel,
    private val entity: PremiumNumberEntity,
    private val mode: Int,
    private val couponState: MutableState<UserCouponDTO?>,
    private val loadingVisible: MutableState<Boolean>,
    private val businessTypeState: MutableState<BusinessType>,
    private val groupIdState: MutableState<String>,
    private val amountState: MutableState<Double>,
    private val context: Context
) : (UserCouponDTO) -> Unit {
    override fun invoke(coupon: UserCouponDTO) {
        // The coupon is stored before the quote, so later payment actions read it from couponState
        // even if the quote fails.
        couponState.value = coupon
        loadingVisible.value = false
        payViewModel.quote(
            businessId = entity.id,
            businessType = businessTypeState.value,
            payChannel = "ALIPAY",
            groupId = if (mode == 2) groupIdState.value else null,
            couponNo = coupon.couponNo,
            onSuccess = { resp ->
                amountState.value = resp.payAmountFen / 100.0
            },
            onFailureWithMsg = { msg ->
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        )
    }
}
