/*
 * Two-argument callback that passes the minimum and maximum range, unchanged, straight to the view
 * model's refresh.
 */
package app.moment.detail

import app.moments.viewmodel.NearbyUsersViewModel

class DoubleRangeDispatcher(
    private val viewModel: NearbyUsersViewModel
) : (Double, Double) -> Unit {
    override fun invoke(minRange: Double, maxRange: Double) = viewModel.refresh(minRange, maxRange)
}
