/*
 * Flow collector for payment results. Each emitted value is cast to the payment result event. On a
 * zero error code, it requests a balance refresh and then runs the completion callback.
 */
package app.profile.points

import app.torratra.PointsViewModel
import app.torratra.RechargeIntent
import app.util4.WechatPayResultEvent
import kotlinx.coroutines.flow.FlowCollector

class PurchaseCollector<T>(
    private val viewModel: PointsViewModel,
    private val onComplete: () -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collectFirst(value as WechatPayResultEvent)
    }

    /**
     * 处理微信支付结果.
     * errCode == 0 时刷新余额并回调完成.
     */
    fun collectFirst(event: WechatPayResultEvent) {
        // Nonzero codes do nothing: there is no refresh and no callback.
        if (event.errCode == 0) {
            viewModel.handleIntent(RechargeIntent.RefreshBalance)
            onComplete()
        }
    }
}
