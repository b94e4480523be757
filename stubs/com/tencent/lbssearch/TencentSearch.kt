// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch.TencentSearch). The map service's
// place database is not had here: explore searches the places in `places` (those of places.tsv beside
// this file, and any added), keeping those within the radius whose title or address holds the keyword.
package com.tencent.lbssearch

import android.content.Context
import com.tencent.lbssearch.`object`.param.ExploreParam
import com.tencent.lbssearch.`object`.result.ExploreResultObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class TencentSearch(@Suppress("unused") private val context: Context) {
    fun explore(param: ExploreParam, listener: HttpResponseListener<ExploreResultObject>) {
        val center = param.nearby.center
        val keyword = param.keyword.orEmpty()
        val found = places.filter { place ->
            distanceMeters(center.latitude, center.longitude, place.latLng.latitude, place.latLng.longitude) <= param.nearby.radius &&
                (keyword.isBlank() || place.title.contains(keyword) || place.address.contains(keyword))
        }
        listener.onSuccess(200, ExploreResultObject(found))
    }

    companion object {
        val places = TencentSearch::class.java.getResourceAsStream("places.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
            .mapTo(mutableListOf()) { (title, address, lat, lng) -> ExploreResultObject.SearchResultData(title, address, LatLng(lat.toDouble(), lng.toDouble())) }

        private fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val rad = Math.PI / 180
            val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
            return 2 * 6371000 * asin(sqrt(a))
        }
    }
}
