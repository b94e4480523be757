/*
 * Tencent location listener that, on a successful fix, writes longitude and latitude into the
 * Compose states, passes the same pair to onLocated and then unregisters itself from the manager.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

/**
 * 定位成功一次后写入经纬度、回调 [onLocated] 并移除监听的 TencentLocationListener。
 */
class LocationOnceListener(
    private val onLocated: (longitude: Double, latitude: Double) -> Unit,
    private val manager: TencentLocationManager,
    private val longitude: MutableState<Double>,
    private val latitude: MutableState<Double>,
) : TencentLocationListener {
    override fun onLocationChanged(
        location: TencentLocation?,
        errorCode: Int,
        reason: String?,
    ) {
        // Error codes and null locations are dropped silently and the listener stays registered,
        // so a later callback can still succeed.
        if (errorCode == TencentLocation.ERROR_OK && location != null) {
            longitude.value = location.longitude
            latitude.value = location.latitude
            onLocated(location.longitude, location.latitude)
            // 仅请求一次，成功后立即移除监听释放资源
            manager.removeUpdates(this)
        }
    }

    /**
     * Status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) { }
}
