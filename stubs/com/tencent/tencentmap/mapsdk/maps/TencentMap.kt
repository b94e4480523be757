// Stand-in for the Tencent Map SDK's TencentMap (com.tencent.tencentmap.mapsdk.maps). No map tiles are had
// here: the map is its camera (centre and zoom), which moves at once and tells the camera listener, a
// location source it activates, and a snapshot drawn from the MapView that shows the coordinates.
package com.tencent.tencentmap.mapsdk.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class TencentMap internal constructor(private val view: MapView) {
    var cameraPosition: CameraPosition = CameraPosition(LatLng(39.908823, 116.39747), 16f)
        private set
    private var cameraListener: OnCameraChangeListener? = null
    private var source: LocationSource? = null

    interface OnCameraChangeListener {
        fun onCameraChange(cameraPosition: CameraPosition?)
        fun onCameraChangeFinished(cameraPosition: CameraPosition?)
    }

    fun interface SnapshotReadyCallback {
        fun onSnapshotReady(bitmap: Bitmap)
    }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) { cameraListener = listener }

    fun setLocationSource(locationSource: LocationSource?) { source = locationSource }

    /** With my-location on, the source is activated and its fixes are taken as the user's place. */
    fun setMyLocationEnabled(enabled: Boolean) {
        if (enabled) source?.activate(object : LocationSource.OnLocationChangedListener {
            override fun onLocationChanged(location: android.location.Location) = Unit
        }) else source?.deactivate()
    }

    fun moveCamera(update: CameraUpdate) = animateCamera(update)

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        view.showCamera(cameraPosition)
        cameraListener?.onCameraChange(cameraPosition)
        cameraListener?.onCameraChangeFinished(cameraPosition)
    }

    fun snapshot(callback: SnapshotReadyCallback) {
        val w = view.width.coerceAtLeast(1)
        val h = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback.onSnapshotReady(bitmap)
    }
}
