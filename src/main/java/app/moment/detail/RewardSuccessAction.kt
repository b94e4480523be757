/*
 * After a successful reward, shows a confirmation toast and sends the points view model an intent
 * to refresh the user's own points.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

class RewardSuccessAction(
    private val context: Context,
    private val viewModel: PointsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, "打赏成功", Toast.LENGTH_SHORT).show()
        viewModel.handleIntent(RechargeIntent.RefreshMyPoints)
    }
}
