/*
 * Receives one Tencent location result. It clears the loading flag, then, if the fix succeeded and
 * has a usable place name, records the location in the location store and in the watermark
 * preferences and bumps a counter so observers can refresh. Finally it unregisters itself from the
 * manager.
 */
package app.watermark

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.store.WatermarkPrefs
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import app.location.LocationStore as LocationRecorder

/** One-shot Tencent location result listener. */
class TencentLocationCallback(
    private val manager: TencentLocationManager,
    private val loading: MutableState<Boolean>,
    private val counter: MutableIntState,
) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation?, i: Int, s: String?) {
        // The flag is cleared before any checks, so failed or empty results still end the loading
        // state.
        loading.value = false
        // A nonzero code or a null location is treated as failure and returns before
        // removeUpdates.
        if (i != 0 || location == null) return
        val city = location.city.orEmpty()
        // The name is trimmed, and a blank name counts as absent, so "  " skips both stores.
        val name = location.name?.trim()?.takeIf { it.isNotBlank() }
        if (name != null) {
            // This store takes longitude before latitude, while the prefs call below takes
            // latitude first.
            LocationRecorder
                .update(city, location.longitude, location.latitude, name)
            WatermarkPrefs.INSTANCE.setLocation(
                name.replace("市", ""),
                location.latitude,
                location.longitude,
                location.altitude,
            )
            // Incrementing the counter changes observed state even when the stored values are the
            // same as before.
            counter.intValue++
        }
        manager.removeUpdates(this)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) = Unit
}
