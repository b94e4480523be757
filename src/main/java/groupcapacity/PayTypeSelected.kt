/*
 * Routes a chosen pay type. The flag is first passed false through setFlagValue. POINTS then only
 * sets the refund flag to true through setRefundFlag. Every other type starts an online payment in
 * PayViewModel with the selected product, the group id and the optional coupon number. Payment
 * errors are shown by ShowPayToast.
 */
package groupcapacity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.ui.components.PayType
import androidx.activity.ComponentActivity as HostActivity
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel

class PayTypeSelected(
    private val context: Context,
    private val payViewModel: PayViewModel,
    private val groupId: String,
    private val flag: MutableState<Boolean>,
    private val refundFlag: MutableState<Boolean>,
    private val productState: MutableState<GroupCapacityProductEntity?>,
    private val couponState: MutableState<UserCouponDTO?>
) : (PayType) -> Unit {
    fun onPayTypeSelected(payType: PayType)  {
        setFlagValue(flag, false)
        if(payType == PayType.POINTS) {
            setRefundFlag(refundFlag, true)
        } else {
            // startPay needs an activity. If the context is not a ComponentActivity, the method
            // returns quietly, but the flag has already been set to false.
            val activity = context as? HostActivity ?: return
            payViewModel.startPay(
                activity,
                productState.value!!.id,
                if (payType == PayType.ALIPAY) "ALIPAY" else "WECHAT",
                BusinessType.GROUP_CAPACITY,
                groupId,
                couponState.value?.couponNo,
                onError = ShowPayToast(context),
            )

        }
    }

    override fun invoke(payType: PayType) {
        onPayTypeSelected(payType)
    }
}
