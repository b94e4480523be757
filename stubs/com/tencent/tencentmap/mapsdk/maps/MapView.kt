// Stand-in for the Tencent Map SDK's MapView (com.tencent.tencentmap.mapsdk.maps): a plain view that shows the
// camera's coordinates on a light background, with the lifecycle calls the pages forward.
package com.tencent.tencentmap.mapsdk.maps

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import java.util.Locale

class MapView(context: Context) : TextView(context) {
    val map: TencentMap = TencentMap(this)

    init {
        setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xE0))
        setTextColor(Color.DKGRAY)
        gravity = Gravity.CENTER
        showCamera(map.cameraPosition)
    }

    internal fun showCamera(position: CameraPosition) {
        val target = position.target ?: return
        text = String.format(Locale.US, "%.6f, %.6f", target.latitude, target.longitude)
    }

    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onDestroy() = Unit
}
