/*
 * Zero-argument callback that, when invoked, sends payment method 0 to the points view model.
 */
package app.profile.points

import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

class DismissDispatch(
    private val viewModel: PointsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleIntent(RechargeIntent.SelectPaymentMethod(0))
    }
}
