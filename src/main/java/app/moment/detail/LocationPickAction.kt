/*
 * Takes a picked place's name, city, latitude and longitude and passes them in that order to the
 * view model's updateLocation.
 */
package app.moment.detail

import app.moments.viewmodel.PostMomentViewModel
import m3.MutableState

internal class LocationPickAction(
    private val viewModel: PostMomentViewModel,
    private val flag: MutableState<Boolean>,
) : (String, String, Double, Double) -> Unit {
    override fun invoke(
        name: String,
        city: String,
        latitude: Double,
        longitude: Double,
    ) {
        viewModel.updateLocation(name, city, latitude, longitude)
        // The flag is cleared only after updateLocation returns.
        flag.value = false
    }
}
