// Stand-in for the Tencent Map SDK's CameraPosition (com.tencent.tencentmap.mapsdk.maps.model): the map's centre and zoom.
package com.tencent.tencentmap.mapsdk.maps.model

class CameraPosition(@JvmField val target: LatLng?, @JvmField val zoom: Float)
