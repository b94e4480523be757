/*
 * Each call asks the view model to load more city moments, taking no input.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class RefreshMomentsAction(
    private val viewModel: MomentsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadMoreCityMoments()
    }
}
