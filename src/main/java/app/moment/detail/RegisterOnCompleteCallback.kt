/*
 * Adapts a view model into a function that takes a completion callback: each call starts
 * refreshRecommendMoments and hands it that callback as is.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class RegisterOnCompleteCallback(
    private val viewModel: MomentsViewModel,
) : (() -> Unit) -> Unit {
    fun registerOnComplete(onComplete: () -> Unit) {
        viewModel.refreshRecommendMoments(onComplete)
    }

    override fun invoke(p1: () -> Unit) = registerOnComplete(p1)
}
