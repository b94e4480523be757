/*
 * Callback that asks the view model to reset its state whenever it is invoked.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel

internal class ResetFormAction(
    private val viewModel: PostMomentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reset()
    }
}
