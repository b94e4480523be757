// Plain stand-in for the outside SDK that PayUtils starts with an app id (sdk.SdkInitializer); that SDK
// cannot be had here. It keeps the id it was started with.
package sdk

import android.content.Context

object SdkInitializer {
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appId: String?) {
        this.appId = appId
    }
}
