/*
 * Callback for a successful reward: shows a success toast, then refreshes the user's points.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

/**
 * 打赏成功回调: 弹 Toast + 刷新积分。
 */
class RewardSuccessAction(
    private val context: Context,
    private val viewModel: PointsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show()
        // The points reload is requested through the view model's intent handler.
        viewModel.handleIntent(RechargeIntent.RefreshMyPoints)
    }
}
