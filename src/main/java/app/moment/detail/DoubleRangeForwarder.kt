/*
 * Two-argument callback that hands the minimum and maximum range, unchanged, to the view model's
 * loadIfNeeded.
 */
package app.moment.detail

import app.moments.viewmodel.NearbyUsersViewModel

class DoubleRangeForwarder(
    private val viewModel: NearbyUsersViewModel
) : (Double, Double) -> Unit {
    override fun invoke(minRange: Double, maxRange: Double) = viewModel.loadIfNeeded(minRange, maxRange)
}
