/*
 * Each call asks the view model to load more recommended moments, taking no input and returning
 * nothing.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class ViewModelActionRunner(
    private val viewModel: MomentsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadMoreRecommendMoments()
    }
}
