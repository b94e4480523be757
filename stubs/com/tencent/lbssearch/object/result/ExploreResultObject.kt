// Stand-in for the Tencent LBS search SDK's nearby-search result (com.tencent.lbssearch.object.result).
package com.tencent.lbssearch.`object`.result

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class ExploreResultObject(val data: List<SearchResultData>) {
    class SearchResultData(val title: String, val address: String, val latLng: LatLng)
}
