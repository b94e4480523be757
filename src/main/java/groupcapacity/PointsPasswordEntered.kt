/*
 * Handles an entered points password. The refund flag is first passed false through setRefundFlag.
 * Then PayViewModel.payWithPoints gets the password, the product id, the POINTS channel, the group
 * id and the optional coupon number. When an order is created, OrderCreatedHandler pops the last
 * navigation entry. Errors show a toast through ShowPasswordToast.
 */
package groupcapacity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talbezo.zhiliao.data.entity.GroupCapacityProductEntity
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import app.route.NavState
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel

class PointsPasswordEntered(
    private val payViewModel: PayViewModel,
    private val groupId: String,
    private val refundFlag: MutableState<Boolean>,
    private val productState: MutableState<GroupCapacityProductEntity?>,
    private val couponState: MutableState<UserCouponDTO?>,
    private val navState: NavState,
    private val context: Context
) : (String) -> Unit {
    fun onPasswordEntered(pwd: String) {
        setRefundFlag(refundFlag, false)
        payViewModel.payWithPoints(
            pwd,
            productState.value!!.id,
            "POINTS",
            BusinessType.GROUP_CAPACITY,
            groupId,
            couponState.value?.couponNo,
            OrderCreatedHandler(navState),
            onError = ShowPasswordToast(context)
        )
    }

    override fun invoke(pwd: String) {
        onPasswordEntered(pwd)
    }
}
