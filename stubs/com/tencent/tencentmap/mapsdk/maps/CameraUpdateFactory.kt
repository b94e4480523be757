// Stand-in for the Tencent Map SDK's CameraUpdateFactory (com.tencent.tencentmap.mapsdk.maps): camera moves to a point and zoom.
package com.tencent.tencentmap.mapsdk.maps

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class CameraUpdate(val target: LatLng, val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)
}
