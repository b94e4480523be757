/*
 * Forwards a Boolean toggle value straight to the view model's setAnonymous as a reusable callback
 * object.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel

internal class EnabledChangeAction(
    private val viewModel: PostMomentViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setAnonymous(enabled)
    }
}
