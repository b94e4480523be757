/*
 * Success callback for a points recharge order: it asks the points view model to refresh the
 * balance, then runs the supplied continuation.
 */
package app.profile.points

import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

/**
 * 支付成功后刷新余额并回调动作类
 */
internal class AcceptAndContinueAction(
    private val pointsViewModel: PointsViewModel,
    private val onLaunched: () -> Unit
) : () -> Unit {
    override fun invoke() {
        pointsViewModel.handleIntent(RechargeIntent.RefreshBalance)
        onLaunched()
    }
}
