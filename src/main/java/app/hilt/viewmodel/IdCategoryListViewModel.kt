/*
 * Shows a paged list of numbers for one selected category. selectCategory records the category and
 * starts at page 1, loadNextPage steps through the pages and wraps around, and loadPage fetches a
 * page from ApiService into the single StateFlow that the UI observes. A category has to be
 * selected before any page can load.
 */
package app.hilt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IdCategoryListViewModel @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChannelChatSettingContent())
    val uiState: StateFlow<ChannelChatSettingContent> = _uiState.asStateFlow()

    /** 每页条数 */
    private val pageSize = 18

    fun selectCategory(categoryId: Long, categoryTitle: String, page: Int = 1) {
        // Selecting the category that is already current does nothing, so its page and list stay
        // as they are.
        if (_uiState.value.categoryId == categoryId) return
        _uiState.update {
            it.copy(
                categoryId = categoryId,
                categoryTitle = categoryTitle,
                requestedPage = page
            )
        }
        // Loading always starts at page 1. The page argument is only stored as requestedPage,
        // which loadPage sends as targetType.
        loadPage(1)
    }

    fun loadNextPage() {
        val state = _uiState.value
        // After the last page it wraps around: page 3 of 3 loads page 1, and page 2 of 3 loads
        // page 3.
        val next = if (state.page < state.totalPages) state.page + 1 else 1
        loadPage(next)
    }

    fun loadPage(page: Int) {
        val categoryId = _uiState.value.categoryId
        // No request is made while categoryId is 0.
        if (categoryId == 0L) return
        // Calls are not cancelled, so whichever response finishes last is the one left in state.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            try {
                val response = api.getPremiumNumberList(
                    categoryId = categoryId,
                    current = page,
                    targetType = _uiState.value.requestedPage,
                    size = pageSize
                )
                val data = response.data
                if (response.isSuccess && data != null) {
                    // The list is replaced, not appended to, and a total of 0 pages is stored as
                    // 1.
                    _uiState.update {
                        it.copy(
                            numbers = data.list,
                            page = data.page,
                            totalPages = if (data.totalPages > 0) data.totalPages else 1,
                            isLoading = false
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = response.msg.ifBlank { "加载失败" }
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = e.message ?: "网络错误")
                }
            }
        }
    }
}
