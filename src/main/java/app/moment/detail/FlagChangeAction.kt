/*
 * Forwards a Boolean toggle value unchanged to the view model's setPublic setting.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel

internal class FlagChangeAction(
    private val viewModel: PostMomentViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setPublic(enabled)
    }
}
