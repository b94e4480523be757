/*
 * Looks up the user's current city through the API and sends coordinate reports, with both network
 * calls running on the IO dispatcher. fetchMyCity suspends its caller until the result is known.
 * reportLocation returns at once and runs in viewModelScope.
 */
package app.location.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.location.LocationStore
import com.talbezo.zhiliao.data.entity.ReportLocationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 位置上报与城市查询 ViewModel
 * 负责上报当前定位与获取当前城市
 */
@HiltViewModel
class LocationReportViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    /**
     * 获取当前用户所在城市（挂起式）
     * @return 城市名称，失败返回 null
     */
    suspend fun fetchMyCity(): String? {
        return try {
            val resp = withContext(Dispatchers.IO) { api.getMyCity() }
            if (resp.isSuccess()) {
                val city = resp.data?.city
                // Only a non-blank city is cached in LocationStore, so a null or blank reply keeps
                // the previous stored value.
                if (!city.isNullOrBlank()) {
                    LocationStore.setCity(city)
                }
                // A blank city is still returned to the caller even though it was not cached.
                city
            } else null
        } catch (e: Exception) {
            // Thrown errors and unsuccessful responses both yield null, so callers cannot tell
            // them apart.
            null
        }
    }

    /**
     * 上报用户当前位置到服务端（Fire-and-forget）
     */
    fun reportLocation(lat: Double, lng: Double) {
        // The report is tied to viewModelScope, so clearing the ViewModel cancels any request
        // still in flight.
        viewModelScope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    api.reportLocation(ReportLocationRequest(lat, lng))
                }
                // Logged as success whenever no exception is thrown, without checking the
                // response's own status.
                Log.d("LocationReport", "success: $resp")
            } catch (e: Exception) {
                Log.e("LocationReport", "error", e)
            }
        }
    }
}
