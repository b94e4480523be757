/*
 * Keeps the shared location in step with the map camera. Every camera move copies the camera
 * target into the location state and forwards it to the registered map listener. Only when a move
 * finishes does it call searchPoiAt at the target, with the loading, item and selection states.
 */
package app.location

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import com.tencent.lbssearch.TencentSearch
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition

internal class CameraChangeListener(
    private val locationState: MutableState<Location>,
    private val listenerState: MutableState<LocationSource.OnLocationChangedListener?>,
    private val search: TencentSearch,
    private val loadingState: MutableState<Boolean>,
    private val itemsState: MutableState<List<LocationItem2>>,
    private val selectedState: MutableState<LocationItem2>,
    private val context: Context,
) : TencentMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        cameraPosition
            ?.let { camera ->
                camera.target?.let { latLng ->
                    locationState.value = locationState.value.apply {
                        latitude = latLng.latitude
                        longitude = latLng.longitude
                    }
                    // The listener is null while no source is active, and a move is then only
                    // recorded.
                    listenerState.value?.onLocationChanged(locationState.value)
                }
            }
    }

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        // The search runs once at the end of a move, not on each change; a null position or target
        // skips it.
        cameraPosition
            ?.let { camera ->
                camera.target?.let { latLng ->
                    searchPoiAt(
                        search,
                        loadingState,
                        itemsState,
                        selectedState,
                        context,
                        latLng,
                    )
                }
            }
    }
}
