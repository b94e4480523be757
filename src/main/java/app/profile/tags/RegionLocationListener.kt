/*
 * Receives location fixes for the region page and copies province, city and district into the
 * Compose states the page reads. Every non-null location goes to LocationStore, including one that
 * comes with an error. Once all three names are non-empty, the listener unregisters itself from
 * the manager it was given.
 */
package app.profile.tags

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import androidx.compose.runtime.MutableState
import app.location.LocationStore

/**
 * 定位监听器 - 腾讯定位SDK
 */
class RegionLocationListener(
    private val manager: TencentLocationManager,
    private val provinceState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val districtState: MutableState<String>
) : TencentLocationListener {

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // This runs before the error check, so the store is updated even for fixes the page
        // ignores.
        location?.let { LocationStore.update(it) }

        if (error == TencentLocation.ERROR_OK && location != null) {
            // Null names become empty strings, so a partial fix keeps the page's completeness
            // check false.
            provinceState.value = location.province ?: ""
            cityState.value = location.city ?: ""
            districtState.value = location.district ?: ""

            val provinceValue = provinceState.value
            val cityValue = cityState.value
            val districtValue = districtState.value

            // 省市区都拿到后停止定位
            if (provinceValue.length > 0 && cityValue.length > 0 && districtValue.length > 0) {
                // A fix that is still partial keeps updates running until a later one fills every
                // part.
                manager.removeUpdates(this)
            }
        }
    }

    /**
     * Status changes are ignored. Only location results update the page.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
}
