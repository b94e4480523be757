// Stand-in for the Tencent Map SDK's LocationSource (com.tencent.tencentmap.mapsdk.maps): what feeds the map its "my location".
package com.tencent.tencentmap.mapsdk.maps

import android.location.Location

interface LocationSource {
    fun activate(listener: OnLocationChangedListener)
    fun deactivate()

    interface OnLocationChangedListener {
        fun onLocationChanged(location: Location)
    }
}
