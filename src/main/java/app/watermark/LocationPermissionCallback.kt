/*
 * Handles the result of a location permission request. If permission is granted, it asks the
 * Tencent SDK for one fresh location and passes the shared loading and counter states to a
 * TencentLocationCallback, which clears loading and reports the result. If permission is denied,
 * it clears loading itself.
 */
package app.watermark

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/** Permission result handler that starts a one-shot location request. */
class LocationPermissionCallback(
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val counter: MutableIntState,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Only a granted result reaches this block; false or denied falls through to the run
        // branch below.
        p1.takeIf { it }?.let {
            // The privacy agreement flag is set before the manager instance is obtained and the
            // request is issued.
            TencentLocationManager.setUserAgreePrivacy(true)
            val instance = TencentLocationManager.getInstance(context)
            val request =
                TencentLocationRequest.create().apply {
                    setGpsFirst(true)
                    setRequestLevel(3)
                }
            // Results are delivered on the main looper, so the callback's writes to the Compose
            // state happen on the main thread.
            instance.requestSingleFreshLocation(
                request,
                TencentLocationCallback(instance, loading, counter),
                Looper.getMainLooper(),
            )
        } ?: run {
            // No request is made when permission is denied, so no callback will clear the spinner;
            // it is cleared here instead.
            loading.value = false
        }
    }
}
