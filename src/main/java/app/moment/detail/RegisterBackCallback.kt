/*
 * Adapts a view model into a function that takes a completion callback: each call starts
 * refreshCityMoments and passes the callback through unchanged.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel

internal class RegisterBackCallback(
    private val viewModel: MomentsViewModel,
) : (() -> Unit) -> Unit {
    fun registerOnBack(onComplete: () -> Unit) {
        viewModel.refreshCityMoments(onComplete)
    }

    override fun invoke(p1: () -> Unit) = registerOnBack(p1)
}
