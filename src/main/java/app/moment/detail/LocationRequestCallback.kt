/*
 * Handles the result of a location permission request. It first records privacy consent for both
 * Tencent map libraries. Then, only if permission was granted, it starts location updates with a
 * LocationUpdateListener. That listener fills the city and coordinate states and triggers the
 * nearby search.
 */
package app.moment.detail

import android.content.Context
import android.os.Looper
import app.moments.viewmodel.PostMomentViewModel
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class LocationRequestCallback(
    private val manager: TencentLocationManager,
    private val request: TencentLocationRequest,
    private val viewModel: PostMomentViewModel,
    private val context: Context,
    private val cityState: androidx.compose.runtime.MutableState<String>,
    private val latState: androidx.compose.runtime.MutableState<Double>,
    private val lngState: androidx.compose.runtime.MutableState<Double>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Both consent flags are set on every call, even when permission is denied and no updates
        // are requested.
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        if (granted) {
            val listener = LocationUpdateListener(
                manager = manager,
                viewModel = viewModel,
                context = context,
                cityState = cityState,
                latState = latState,
                lngState = lngState
            )
            // Updates arrive on the main looper, so the listener writes Compose state and calls
            // the view model on the UI thread.
            manager.requestLocationUpdates(request, listener, Looper.getMainLooper())
        }
    }
}
