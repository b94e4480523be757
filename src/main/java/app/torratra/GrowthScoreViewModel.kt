/*
 * Loads two paged log lists and a daily experience value from ApiService and exposes them as
 * read-only StateFlows for a UI to observe. Each load launches in viewModelScope and first marks
 * its state as loading with no error. On success it replaces the list for page 1 or appends the
 * fetched page for later pages. On a failed response or a thrown exception it stores the message
 * and clears loading. The loadMore functions read currentPage, totalPages and isLoading from the
 * current state to decide whether to request the next page.
 */
package app.torratra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthScoreViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {
    
    private val _expLogs = MutableStateFlow(GrowthExpLogUiState())
    val expLogs: StateFlow<GrowthExpLogUiState> = _expLogs.asStateFlow()
    
    private val _scoreLogs = MutableStateFlow(ScoreLogUiState())
    val scoreLogs: StateFlow<ScoreLogUiState> = _scoreLogs.asStateFlow()
    
    /**
     * Holds the value as text, exactly as the profile returns it, and shows "0" until a profile
     * load succeeds.
     */
    private val _todayExp = MutableStateFlow("0")
    val todayExp: StateFlow<String> = _todayExp.asStateFlow()
    
    fun loadExpLogs(page: Int = 1) {
        viewModelScope.launch {
            // Setting isLoading before the request is what makes loadMoreExpLogs skip new pages
            // while this load is running.
            _expLogs.value = _expLogs.value.copy(isLoading = true, errorMessage = null)
            
            try {
                val response = apiService.getExpLogPage(page)
                if (response.isSuccess) {
                    val pageResponse = response.data
                    // Page 1 starts a fresh list, so a reload drops earlier pages. For example,
                    // with 20 logs shown, page 2 with 10 logs gives 30, while page 1 with 10 logs
                    // gives 10.
                    val existingLogs = if (page == 1) {
                        emptyList()
                    } else {
                        _expLogs.value.logs
                    }
                    val newLogs = pageResponse?.list ?: emptyList()
                    val allLogs = existingLogs + newLogs
                    
                    // Without data, currentPage falls back to the requested page and totalPages to
                    // 0, so loadMoreExpLogs requests nothing more until a later load returns a
                    // page count.
                    _expLogs.value = _expLogs.value.copy(
                        isLoading = false,
                        logs = allLogs,
                        // The newest log (listed first) holds the current total.
                        totalExp = allLogs.firstOrNull()?.afterTotalExp ?: 0L,
                        currentPage = pageResponse?.page ?: page,
                        totalPages = pageResponse?.totalPages ?: 0
                    )
                } else {
                    // A failed response keeps the logs already shown and only sets the message.
                    _expLogs.value = _expLogs.value.copy(
                        isLoading = false,
                        errorMessage = response.msg
                    )
                }
            } catch (e: Exception) {
                // e.message may be null, so errorMessage can stay null after an exception.
                _expLogs.value = _expLogs.value.copy(
                    isLoading = false,
                    errorMessage = e.message
                )
            }
        }
    }
    
    /**
     * Follows the same steps as loadExpLogs, but for score logs, and takes the total from
     * afterBalance.
     */
    fun loadScoreLogs(page: Int = 1) {
        viewModelScope.launch {
            _scoreLogs.value = _scoreLogs.value.copy(isLoading = true, errorMessage = null)
            
            try {
                val response = apiService.getScoreLogPage(page = page)
                if (response.isSuccess) {
                    val pageResponse = response.data
                    val existingLogs = if (page == 1) {
                        emptyList()
                    } else {
                        _scoreLogs.value.logs
                    }
                    val newLogs = pageResponse?.list ?: emptyList()
                    val allLogs = existingLogs + newLogs
                    
                    _scoreLogs.value = _scoreLogs.value.copy(
                        isLoading = false,
                        logs = allLogs,
                        // The newest log (listed first) holds the current total.
                        totalScore = allLogs.firstOrNull()?.afterBalance ?: 0L,
                        currentPage = pageResponse?.page ?: page,
                        totalPages = pageResponse?.totalPages ?: 0
                    )
                } else {
                    _scoreLogs.value = _scoreLogs.value.copy(
                        isLoading = false,
                        errorMessage = response.msg
                    )
                }
            } catch (e: Exception) {
                _scoreLogs.value = _scoreLogs.value.copy(
                    isLoading = false,
                    errorMessage = e.message
                )
            }
        }
    }
    
    fun loadMoreExpLogs() {
        val currentPage = _expLogs.value.currentPage
        val totalPages = _expLogs.value.totalPages
        // For example, currentPage 2 of 3 requests page 3, while 3 of 3 or a running load does
        // nothing.
        if (currentPage < totalPages && !_expLogs.value.isLoading) {
            loadExpLogs(currentPage + 1)
        }
    }
    
    fun loadMoreScoreLogs() {
        val currentPage = _scoreLogs.value.currentPage
        val totalPages = _scoreLogs.value.totalPages
        if (currentPage < totalPages && !_scoreLogs.value.isLoading) {
            loadScoreLogs(currentPage + 1)
        }
    }

    fun loadGrowthProfile() {
        viewModelScope.launch {
            try {
                val response = apiService.getGrowthProfile()
                // Only a successful response that carries data updates todayExp.
                if (response.isSuccess && response.data != null) {
                    _todayExp.value = response.data!!.todayExp
                }
            } catch (e: Exception) {
                // Failures keep the previous value
            }
        }
    }
}
