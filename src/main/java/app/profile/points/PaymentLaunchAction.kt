/*
 * Creates the recharge order after payment is confirmed: it repeats the package ID and context
 * checks and maps the chosen payment method to an API name. It then hands the order to the pay
 * view model, with a callback that refreshes the balance and then runs onLaunched.
 */
package app.profile.points

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.torratra.PointsState
import app.torratra.PointsViewModel
import app.viewmodel.BusinessType
import app.viewmodel.PayViewModel
import com.talbezo.zhiliao.data.entity.PointPackageEntity

/**
 * 校验后创建充值支付订单动作类
 */
internal class PaymentLaunchAction(
    private val entity: PointPackageEntity,
    private val context: android.content.Context,
    private val payViewModel: PayViewModel,
    private val state: MutableState<PointsState>,
    private val pointsViewModel: PointsViewModel,
    private val onLaunched: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val pointSetmealId = entity.id?.toLongOrNull()
        val activity = context as? n.c_2
        if (pointSetmealId == null) {
            Toast.makeText(context, "充值套餐ID异常", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity == null) {
            Toast.makeText(context, "当前页面不支持拉起支付", Toast.LENGTH_SHORT).show()
            return
        }
        // Only index 0 maps to ALIPAY, and any other index, such as 1 or 2, is sent as WECHAT.
        val apiMethod = if (state.value.selectedPaymentMethod == 0) "ALIPAY" else "WECHAT"
        payViewModel.createOrder(
            context = activity,
            pointSetmealId = pointSetmealId,
            paymentMethod = apiMethod,
            businessType = BusinessType.POINT_RECHARGE,
            onSuccess = AcceptAndContinueAction(pointsViewModel, onLaunched)
        )
    }
}
