package app.sdk

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

/**
 * Sets up the SDKs that may start only after the user has read the agreement (MyApp.initOnce runs
 * it once, then or after the splash agreement dialog).
 */
object PrivacySdkInitializer {
    @JvmStatic
    fun init(context: Context, packageName: String) {
        // The map and location SDK collects location data: it is told of the user's consent here.
        TencentMapInitializer.setAgreePrivacy(true)
    }
}
