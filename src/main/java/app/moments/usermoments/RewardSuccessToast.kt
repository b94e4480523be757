/*
 * Callback that shows a short toast with a fixed message and then sends a RefreshMyPoints intent
 * to the points view model.
 */
package app.moments.usermoments

import android.content.Context
import android.widget.Toast
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

internal class RewardSuccessToast(
    private val context: Context,
    private val viewModel: PointsViewModel,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show()
        viewModel.handleIntent(RechargeIntent.RefreshMyPoints)
    }
}
