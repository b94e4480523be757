/*
 * Bridges the map's location-source callbacks to a Tencent location manager. Activation stores the
 * map's listener in shared state and then starts updates, and deactivation clears that listener
 * and unregisters the update listener.
 */
package app.location

import android.content.Context
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import androidx.compose.runtime.MutableState

internal class ActivatableLocationSource(
    private val listenerState: MutableState<LocationSource.OnLocationChangedListener?>,
    private val manager: TencentLocationManager,
    private val request: TencentLocationRequest,
    private val updateListener: LocationUpdateListener,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) : LocationSource {
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // Set before updates start, so a later fix that reads this state finds a listener to
        // notify.
        listenerState.value = listener
        startLocationUpdates(
            manager,
            request,
            updateListener,
            context,
            loadingState,
        )
    }

    override fun deactivate() {
        // With the state cleared, holders of it skip forwarding locations.
        listenerState.value = null
        manager.removeUpdates(updateListener)
    }
}
