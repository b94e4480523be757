/*
 * Drives a three-level province, city and district picker. loadProvinces fills the first list,
 * selectProvince and selectCity each advance the step and fetch the next level from ApiService,
 * and resetSelection steps back one level. All UI data lives in one StateFlow snapshot. cityJob
 * and districtJob track in-flight fetches, so a newer choice or a step back cancels stale results.
 * A failed request or null data becomes an empty list.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.RegionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 级联选择：省 → 市 → 区县 三级
 */
@HiltViewModel
class RegionSelectViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * step decides which list is current; lists and selections below a changed level are always
     * cleared.
     */
    data class RegionSelectUiState(
        val step: Int = 0,           // 0=省, 1=市, 2=区县
        val provinces: List<RegionEntity> = emptyList(),
        val cities: List<RegionEntity> = emptyList(),
        val districts: List<RegionEntity> = emptyList(),
        val selectedProvince: RegionEntity? = null,
        val selectedCity: RegionEntity? = null,
        val selectedDistrict: RegionEntity? = null,
        val isLoading: Boolean = false
    )

    private val _state = MutableStateFlow(RegionSelectUiState())
    val state: StateFlow<RegionSelectUiState> = _state.asStateFlow()

    /**
     * Kept so a later selection or resetSelection can cancel a fetch whose result would otherwise
     * overwrite newer state.
     */
    private var cityJob: Job? = null
    private var districtJob: Job? = null

    // 返回上一级，并清空下级的列表和选择
    fun resetSelection() {
        // At step 1 the city fetch is stale, and at step 1 or 2 any district fetch is; isLoading
        // is reset below because a cancelled job never clears it.
        if (_state.value.step == 1) cityJob?.cancel()
        if (_state.value.step >= 1) districtJob?.cancel()
        _state.update {
            when (it.step) {
                1 -> it.copy(step = 0, cities = emptyList(), districts = emptyList(), selectedCity = null, selectedDistrict = null, isLoading = false)
                2 -> it.copy(step = 1, districts = emptyList(), selectedDistrict = null, isLoading = false)
                else -> it
            }
        }
    }

    fun loadProvinces() {
        viewModelScope.launch {
            _state.update { it.copy(step = 0, isLoading = true) }
            // A thrown error or null data both yield an empty list, so the picker shows nothing
            // instead of failing.
            val provinces = runCatching {
                api.getProvinces().data ?: emptyList()
            }.getOrDefault(emptyList())
            _state.update { it.copy(provinces = provinces, cities = emptyList(), districts = emptyList(), isLoading = false) }
        }
    }

    fun selectProvince(province: RegionEntity) {
        // State changes before the fetch starts, so picking a new province while on step 2 drops
        // the old city and districts at once.
        _state.update { it.copy(step = 1, selectedProvince = province, selectedCity = null, selectedDistrict = null, cities = emptyList(), districts = emptyList()) }
        cityJob?.cancel()
        districtJob?.cancel()
        cityJob = viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val cities = runCatching {
                api.getCitiesByProvince(province.code).data ?: emptyList()
            }.getOrDefault(emptyList())
            // If this job was cancelled during the request, this throws and the stale cities are
            // never written.
            ensureActive()
            _state.update { it.copy(cities = cities, isLoading = false) }
        }
    }

    fun selectCity(city: RegionEntity) {
        // cityJob is left alone; only the district fetch is replaced.
        _state.update { it.copy(step = 2, selectedCity = city, selectedDistrict = null, districts = emptyList()) }
        districtJob?.cancel()
        districtJob = viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val districts = runCatching {
                api.getDistrictsByCity(city.code).data ?: emptyList()
            }.getOrDefault(emptyList())
            ensureActive()
            _state.update { it.copy(districts = districts, isLoading = false) }
        }
    }

    fun selectDistrict(district: RegionEntity) {
        // Stays on step 2 and starts no fetch.
        _state.update { it.copy(selectedDistrict = district) }
    }
}
