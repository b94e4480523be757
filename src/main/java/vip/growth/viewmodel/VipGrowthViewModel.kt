/*
 * Holds VIP growth data and a paged growth log for the UI in one StateFlow, and every method
 * updates it by copying the current VipGrowthUiState. loadGrowth only sets the growth field.
 * loadLogs fetches one page, then either replaces or appends the log list and records the paging
 * info. loadNextLogPage asks for the page after the stored one while more remain.
 */
package vip.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel class VipGrowthViewModel @Inject constructor(private val api: ApiService) :
        ViewModel() {

    private val state = MutableStateFlow(VipGrowthUiState())
    val uiState: StateFlow<VipGrowthUiState> = state.asStateFlow()

    fun loadGrowth() {
        viewModelScope.launch {
            try {
                val result = api.getVipGrowth()
                if (result.isSuccess) {
                    // If the call fails or throws, the earlier growth value stays and no error is
                    // recorded.
                    state.value = state.value.copy(growth = result.data)
                }
            } catch (e: Exception) {
                // Growth loading failures are ignored.
            }
        }
    }

    fun loadLogs(page: Int = 1) {
        viewModelScope.launch {
            state.value = state.value.copy(logsLoading = true, error = null)
            try {
                val result = api.getVipGrowthLogs(page)
                if (result.isSuccess) {
                    val response = result.data
                    // State is read again after the request returns, so changes made meanwhile,
                    // such as a loaded growth value, are kept.
                    val current = state.value
                    // The first page replaces the list, later pages are appended.
                    val mergedLogs =
                            if (page == 1) response?.list.orEmpty()
                            else current.logs + response?.list.orEmpty()
                    // If the response has no totalPages, it becomes 0, and loadNextLogPage then
                    // stops because no page is below 0.
                    state.value =
                            current.copy(
                                    logsLoading = false,
                                    logs = mergedLogs,
                                    page = response?.page ?: page,
                                    totalPages = response?.totalPages ?: 0
                            )
                } else {
                    state.value = state.value.copy(
                        logsLoading = false,
                        error = result.msg
                    )
                }
            } catch (e: Exception) {
                state.value =
                    state.value.copy(
                        logsLoading = false,
                        error = e.message
                    )
            }
        }
    }

    fun loadNextLogPage() {
        val current = state.value
        // With page 2 and totalPages 3, page 3 is loaded. At page 3, nothing is loaded.
        if (current.page < current.totalPages && !current.logsLoading) {
            loadLogs(current.page + 1)
        }
    }
}
