/*
 * Receives location fixes from Tencent and copies the city and coordinates into Compose state.
 * Once a fix names a city, it stops further updates and asks the view model for nearby places at
 * that point.
 */
package app.moment.detail

import android.content.Context
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import app.moments.viewmodel.PostMomentViewModel

class LocationUpdateListener(
    private val manager: TencentLocationManager,
    private val viewModel: PostMomentViewModel,
    private val context: Context,
    private val cityState: androidx.compose.runtime.MutableState<String>,
    private val latState: androidx.compose.runtime.MutableState<Double>,
    private val lngState: androidx.compose.runtime.MutableState<Double>
) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, status: Int, desc: String?) {
        // A fix with an error status or a null location is ignored and leaves all three states
        // unchanged.
        if (status == TencentLocation.ERROR_OK && location != null) {
            // A missing city is stored as an empty string, which keeps updates running until a
            // later fix supplies a city.
            cityState.value = location.city ?: ""
            setLongitudeState(latState, location.latitude)
            setDoubleValue(lngState, location.longitude)
            // Once a fix with a city arrives, stop listening and load nearby places.
            if (cityState.value.isNotEmpty()) {
                manager.removeUpdates(this)
                viewModel.searchNearbyLocations(context, location.latitude, location.longitude)
            }
        }
    }

    /**
     * Status updates are ignored; only location fixes affect state.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) = Unit

}
