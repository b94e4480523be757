/*
 * Forwards each change of the agreement checkbox to the points view model as a SetAgreeToTerms
 * intent.
 */
package app.profile.points

import app.torratra.PointsViewModel
import app.torratra.RechargeIntent

/**
 * 会员协议勾选变更动作类
 */
internal class AgreementToggleHandler(
    private val viewModel: PointsViewModel
) : (Boolean) -> Unit {
    override fun invoke(agree: Boolean) {
        viewModel.handleIntent(RechargeIntent.SetAgreeToTerms(agree))
    }
}
