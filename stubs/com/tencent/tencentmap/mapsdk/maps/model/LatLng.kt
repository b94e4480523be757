// Stand-in for the Tencent Map SDK's LatLng (com.tencent.tencentmap.mapsdk.maps.model): a point in degrees.
package com.tencent.tencentmap.mapsdk.maps.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
