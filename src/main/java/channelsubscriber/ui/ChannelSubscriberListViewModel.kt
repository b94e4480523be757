/*
 * Keeps a paged list of a channel's subscribers in a StateFlow and fetches twenty at a time from
 * ApiService. refresh restarts at offset 0 and clears the items. loadNextPage reuses the channel
 * id stored by an earlier load, so refresh must run first. Both go through loadPage, which marks
 * the state busy, calls the API and clears both busy flags on success and on failure. It shows a
 * toast when the call fails. toggleSection only flips keys in the expanded set.
 */
package channelsubscriber.ui

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChannelSubscriberListViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    private val _state = MutableStateFlow(SubscriberListState())
    val state = _state.asStateFlow()

    fun refresh(channelId: String) {
        if (channelId.isBlank()) return
        loadPage(channelId = channelId, filter = 0, isRefresh = true)
    }

    fun loadNextPage() {
        val current = _state.value
        val channelId = current.channelId
        if (channelId.isBlank()) return
        // No request is sent while one is running, or after a short page has set hasMore to false.
        if (current.isLoading || current.isLoadingMore || !current.hasMore) return
        // The current item count is the offset: with 40 items loaded, the next request asks for
        // offset 40.
        loadPage(channelId = channelId, filter = current.items.size, isRefresh = false)
    }

    fun toggleSection(sectionKey: String) {
        _state.update {
            val expanded = it.expandedSections.toMutableSet()
            // add returns false when the key is already present, and that turns the call into a
            // removal, so each call flips the section.
            if (!expanded.add(sectionKey)) {
                expanded.remove(sectionKey)
            }
            it.copy(expandedSections = expanded)
        }
    }

    fun loadPage(channelId: String, filter: Int, isRefresh: Boolean) {
        val current = _state.value
        if (current.isLoading || current.isLoadingMore) return

        viewModelScope.launch {
            _state.update {
                // A refresh empties items and resets hasMore before the request, while a next-page
                // load keeps both.
                it.copy(
                    channelId = channelId,
                    isLoading = isRefresh,
                    isLoadingMore = !isRefresh,
                    items = if (isRefresh) emptyList() else it.items,
                    hasMore = if (isRefresh) true else it.hasMore,
                )
            }
            runCatching {
                api.getChannelSubscribers(channelId = channelId, offset = filter, limit = 20)
            }.onSuccess { response ->
                if (response.isSuccess()) {
                    val page = response.data.orEmpty()
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = page.size >= 20,
                            items = if (isRefresh) page else it.items + page,
                        )
                    }
                } else {
                    _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                    // A blank server message falls back to the default text.
                    sendToast(response.msg.ifBlank { "加载失败" })
                }
            }.onFailure {
                _state.update { it.copy(isLoading = false, isLoadingMore = false) }
                sendToast("加载失败")
            }
        }
    }
}
