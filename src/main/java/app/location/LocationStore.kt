package app.location

import com.tencent.map.geolocation.TencentLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide cache of the last known position and city, written by the home page's location
 * fix, the region picker and the server's city lookup, and read by the moments feed and the post
 * page. Null until something is known.
 */
object LocationStore {
    private val _city = MutableStateFlow<String?>(null)
    val city: StateFlow<String?> = _city.asStateFlow()
    private val _latitude = MutableStateFlow<Double?>(null)
    val latitude: StateFlow<Double?> = _latitude.asStateFlow()
    private val _longitude = MutableStateFlow<Double?>(null)
    val longitude: StateFlow<Double?> = _longitude.asStateFlow()
    private val _address = MutableStateFlow<String?>(null)
    val address: StateFlow<String?> = _address.asStateFlow()

    fun setCity(city: String) {
        _city.value = city
    }

    fun update(city: String, longitude: Double, latitude: Double, address: String) {
        _city.value = city
        _longitude.value = longitude
        _latitude.value = latitude
        _address.value = address
    }

    fun update(location: TencentLocation) {
        _latitude.value = location.latitude
        _longitude.value = location.longitude
        location.city?.takeIf { it.isNotBlank() }?.let { _city.value = it }
        location.address?.let { _address.value = it }
    }
}
