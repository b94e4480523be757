/*
 * Loads premium number categories for a type and runs a debounced keyword search, and both write
 * into one ProfileState flow. dispatch maps each intent onto load or onSearchKeywordChanged, and
 * Load and Retry behave the same. An exception from ApiService becomes a failed BaseEntity, so one
 * isSuccess check covers both network and server errors. errorMessage is shared by loading and
 * searching.
 */
package app.hilt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.talbezo.zhiliao.data.entity.BaseEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumNumberViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    /**
     * Holds the pending search so that the next keyword change can cancel it.
     */
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow(ProfileState())
    val uiState: StateFlow<ProfileState> = _uiState.asStateFlow()

    fun dispatch(intent: AppUpdateUiState) {
        when (intent) {
            is AppUpdateUiState.Load -> load(intent.type)
            is AppUpdateUiState.Retry -> load(intent.type)
            is AppUpdateUiState.Search -> onSearchKeywordChanged(intent.keyword, intent.type)
        }
    }

    fun load(type: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            val resp = try {
                api.getPremiumNumberCategories(type = type)
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            // On failure the previous categories and numbers stay in state, and only the error is
            // set.
            if (!resp.isSuccess) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = resp.msg.ifBlank { "加载失败" }
                )
                return@launch
            }
            // Categories are ordered highest sortOrder first. grouped maps each id to its numbers,
            // and a later duplicate id overrides an earlier one.
            val sorted = (resp.data ?: emptyList()).sortedByDescending { it.sortOrder }
            val grouped = sorted.associate { it.id to it.premiumNumbers }

            _uiState.value = _uiState.value.copy(
                isLoading = false,
                errorMessage = null,
                categories = sorted,
                premiumNumbers = grouped
            )
        }
    }

    fun onSearchKeywordChanged(keyword: String, type: Int) {
        // The raw keyword is stored at once, even if its search is later cancelled.
        _uiState.value = _uiState.value.copy(query = keyword)
        searchJob?.cancel()
        val trimmed = keyword.trim()
        // A blank or whitespace-only keyword clears the results without making a request.
        if (trimmed.isBlank()) {
            _uiState.value = _uiState.value.copy(searchResults = emptyList(), isSearching = false)
            return
        }
        searchJob = viewModelScope.launch {
            // 输入防抖
            delay(350)
            // The query is read again after the 350 ms delay. Every change cancels the pending
            // job, so typing "ab" then "abc" within 350 ms sends only "abc".
            val latest = _uiState.value.query.trim()
            if (latest.isBlank()) return@launch
            _uiState.value = _uiState.value.copy(isSearching = true)
            val resp = try {
                api.searchPremiumNumbers(type = type, q = latest)
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            if (resp.isSuccess) {
                _uiState.value = _uiState.value.copy(
                    isSearching = false,
                    searchResults = resp.data ?: emptyList(),
                    errorMessage = null
                )
            } else {
                // A failed search clears earlier results rather than leaving old matches on
                // screen.
                _uiState.value = _uiState.value.copy(
                    isSearching = false,
                    searchResults = emptyList(),
                    errorMessage = resp.msg.ifBlank { "搜索失败" }
                )
            }
        }
    }
}
