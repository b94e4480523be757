/*
 * Loads a paged notice list and single notice details through the injected API and exposes them as
 * one read-only state flow. Refresh replaces the list with page one, starting at creation, and
 * loadMore appends the next page; a generation counter lets refresh invalidate load-mores still in
 * flight. Thrown exceptions are treated like failed responses and reported through sendToast.
 */
package presentation.notice

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@HiltViewModel
internal class SystemNoticeViewModel @Inject constructor(
    private val noticeApi: ApiService,
) : BaseViewModel() {
    private val mutableState: MutableStateFlow<SystemNoticeState> = MutableStateFlow(
        SystemNoticeState(),
    )

    val uiState: StateFlow<SystemNoticeState> = mutableState.asStateFlow()

    // Bumped by every refresh so a load-more started before it drops its result.
    private var listGeneration = 0

    init {
        refresh()
    }

    /**
     * detailId marks the notice being fetched so repeat calls for it are ignored; it is cleared on
     * both outcomes, and onSuccess gets only non-blank text.
     */
    fun fetchNoticeDetail(id: Long, onSuccess: (String) -> Unit = {}) {
        // Skip if this notice's detail is already being fetched
        if (mutableState.value.detailId == id) {
            return
        }
        viewModelScope.launch {
            mutableState.update { it.copy(detailId = id) }
            val response = try {
                noticeApi.getNoticeDetail(id)
            } catch (e: Exception) {
                null
            }

            if (response?.isSuccess() == true) {
                // Reads the noticeContent string field of the JSON payload; a missing or null
                // field gives null and leads to the empty-content toast.
                val noticeContent = response.data?.jsonObject?.get("noticeContent")?.jsonPrimitive?.contentOrNull
                mutableState.update { it.copy(detailId = null) }
                if (noticeContent.isNullOrBlank()) {
                    sendToast("详情内容为空")
                } else {
                    onSuccess(noticeContent)
                }
            } else {
                sendToast(response?.msg?.takeIf { it.isNotBlank() } ?: "获取详情失败")
                mutableState.update { it.copy(detailId = null) }
            }
        }
    }

    fun loadMore() {
        if (mutableState.value.isLoading || mutableState.value.isLoadingMore) {
            return
        }
        // A totalPages of 0 means no count is known yet, so paging continues; with pageNum 3 and
        // totalPages 3 nothing is fetched.
        if (mutableState.value.totalPages > 0 && mutableState.value.pageNum >= mutableState.value.totalPages) {
            return
        }
        val nextPage = mutableState.value.pageNum + 1
        val generation = listGeneration
        viewModelScope.launch {
            mutableState.update { it.copy(isLoadingMore = true) }
            val response = try {
                noticeApi.getNoticeList(nextPage)
            } catch (e: Exception) {
                null
            }
            if (generation != listGeneration) {
                return@launch
            }
            if (response?.isSuccess() != true) {
                sendToast(response?.msg?.takeIf { it.isNotBlank() } ?: "加载失败")
                mutableState.update { it.copy(isLoadingMore = false) }
                return@launch
            }
            val data = response.data
            // Appends to the current items; the server's pageNum is preferred over nextPage, and a
            // missing totalPages keeps the old count.
            mutableState.update { state ->
                state.copy(
                    items = state.items + (data?.list ?: emptyList()),
                    pageNum = data?.pageNum ?: nextPage,
                    totalPages = data?.totalPages ?: state.totalPages,
                    isLoadingMore = false,
                )
            }
        }
    }

    fun refresh() {
        // Skips only while a refresh runs over a non-empty list; with an empty list a second
        // refresh still starts.
        if (mutableState.value.isLoading && mutableState.value.items.isNotEmpty()) {
            return
        }
        // Incremented synchronously, before the coroutine, so any load-more already waiting on the
        // network discards its page.
        listGeneration++
        viewModelScope.launch {
            // Clearing isLoadingMore here matters because a discarded load-more returns without
            // resetting it.
            mutableState.update {
                it.copy(
                    isLoading = true,
                    isLoadingMore = false,
                    pageNum = 1,
                )
            }
            val response = try {
                noticeApi.getNoticeList(1)
            } catch (e: Exception) {
                null
            }
            if (response?.isSuccess() != true) {
                sendToast(response?.msg?.takeIf { it.isNotBlank() } ?: "加载失败")
                // On failure the list is emptied and paging restarts at 1, while totalPages keeps
                // its previous value.
                mutableState.update {
                    it.copy(items = emptyList(), isLoading = false, isLoadingMore = false, pageNum = 1)
                }
                return@launch
            }
            val data = response.data
            // A successful response replaces the whole list; a missing totalPages becomes 0, which
            // leaves loadMore unbounded.
            mutableState.update {
                it.copy(
                    items = data?.list ?: emptyList(),
                    pageNum = data?.pageNum ?: 1,
                    totalPages = data?.totalPages ?: 0,
                    isLoading = false,
                    isLoadingMore = false,
                )
            }
        }
    }
}
