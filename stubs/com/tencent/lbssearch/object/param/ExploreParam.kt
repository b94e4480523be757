// Stand-in for the Tencent LBS search SDK's nearby-search parameters (com.tencent.lbssearch.object.param).
package com.tencent.lbssearch.`object`.param

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class ExploreParam(val nearby: Nearby) {
    class Nearby(val center: LatLng, val radius: Int)

    enum class Policy { DEFAULT }

    var policy: Policy = Policy.DEFAULT
        private set
    var keyword: String? = null
        private set

    fun policy(value: Policy): ExploreParam = apply { policy = value }

    fun filter(value: String): ExploreParam = apply { keyword = value }
}
