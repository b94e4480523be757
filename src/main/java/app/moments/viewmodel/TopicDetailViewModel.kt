/*
 * Supplies a topic's details and its paged posts. Post flows are built once per topic and type and
 * cached in viewModelScope, while details are fetched once per topic id and either published
 * through state or reported as a toast.
 */
package app.moments.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TopicDetailViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    private val _state = MutableStateFlow(TopicDetailUiState())
    val state: StateFlow<TopicDetailUiState> = _state.asStateFlow()

    /**
     * Keyed by "topicId#type", so repeated calls for the same pair return the same flow and keep
     * its loaded pages instead of restarting paging.
     */
    private val topicFlows = mutableMapOf<String, Flow<PagingData<MomentRecommendEntity>>>()
    private var loadedTopicId: String? = null

    fun getTopicPosts(topicId: String, type: String): Flow<PagingData<MomentRecommendEntity>> {
        val key = "$topicId#$type"
        return topicFlows.getOrPut(key) {
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = false,
                ),
                pagingSourceFactory = {
                    TopicMomentsPagingSource(api, topicId, type)
                },
            ).flow.cachedIn(viewModelScope)
        }
    }

    fun loadTopicDetail(topicId: String) {
        // The id is recorded before the request, so a failed load is not retried for the same
        // topic; a different id loads again.
        if (loadedTopicId == topicId) return
        loadedTopicId = topicId
        viewModelScope.launch {
            // runCatching turns a thrown exception into null, which falls through to the fallback
            // toast message.
            val resp = runCatching { api.getTopicDetail(topicId) }.getOrNull()
            if (resp?.isSuccess() == true) {
                _state.value = TopicDetailUiState(topicDetail = resp.data)
            } else {
                sendToast(resp?.msg ?: "加载失败")
            }
        }
    }
}
