/*
 * Handles each location fix. It clears loading, copies the fix into the shared Location, forwards
 * that Location to the map's listener if one is registered, and animates the map camera to the fix
 * at zoom 16.
 */
package app.location

import android.location.Location
import androidx.compose.runtime.MutableState
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

internal class LocationUpdateListener(
    private val loadingState: MutableState<Boolean>,
    private val locationState: MutableState<Location>,
    private val listenerState: MutableState<LocationSource.OnLocationChangedListener?>,
    private val mapState: MutableState<TencentMap?>,
) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A nonzero error code or a null location returns before any state changes, so a failed
        // fix leaves loading and the location untouched.
        if (error != 0 || location == null) return
        setLoading(loadingState, false)
        locationState.value = locationState.value.apply {
            latitude = location.latitude
            longitude = location.longitude
            accuracy = location.accuracy.toFloat()
        }
        listenerState.value?.onLocationChanged(locationState.value)
        // The camera is not moved while no map is held in state.
        mapState.value?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(locationState.value.latitude, locationState.value.longitude),
                16f,
            ),
        )
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) = Unit
}
